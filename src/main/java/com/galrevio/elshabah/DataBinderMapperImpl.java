/*
 * Turns an Android layout resource id and an inflated root view into the binding object for one of
 * 37 activity and fragment layouts, and answers the reverse lookups that the data binding library
 * asks for. A resource id is first narrowed to a small local number through a static sparse table.
 * A switch on that number then checks the root view's tag string before it builds that layout's
 * binding class. Tag strings map back to resource ids through a second table held in a nested
 * class, and integer ids map to names through a third. All tables are static and filled once
 * during class initialization, so no instance state is shared between calls.
 */
package com.galrevio.elshabah;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.databinding.ActivityAgentHomeBindingImpl;
import com.galrevio.elshabah.databinding.ActivityAgentLoginBindingImpl;
import com.galrevio.elshabah.databinding.ActivityChooseAreaBindingImpl;
import com.galrevio.elshabah.databinding.ActivityChooseCityBindingImpl;
import com.galrevio.elshabah.databinding.ActivityClientHomeBindingImpl;
import com.galrevio.elshabah.databinding.ActivityEditPasswordBindingImpl;
import com.galrevio.elshabah.databinding.ActivityEditProfileBindingImpl;
import com.galrevio.elshabah.databinding.ActivityEnterPhoneValidationBindingImpl;
import com.galrevio.elshabah.databinding.ActivityForgetPasswordBindingImpl;
import com.galrevio.elshabah.databinding.ActivityGiftBindingImpl;
import com.galrevio.elshabah.databinding.ActivityGiftDestinationBindingImpl;
import com.galrevio.elshabah.databinding.ActivityMembershipTypeBindingImpl;
import com.galrevio.elshabah.databinding.ActivityOrderByBindingImpl;
import com.galrevio.elshabah.databinding.ActivityPhoneValidationBindingImpl;
import com.galrevio.elshabah.databinding.ActivityRegisterBindingImpl;
import com.galrevio.elshabah.databinding.ActivityResetPasswordBindingImpl;
import com.galrevio.elshabah.databinding.ActivityReturnProductBindingImpl;
import com.galrevio.elshabah.databinding.ActivityReturnProductScannerBindingImpl;
import com.galrevio.elshabah.databinding.ActivitySendMessageBindingImpl;
import com.galrevio.elshabah.databinding.ActivityWorkerHomeBindingImpl;
import com.galrevio.elshabah.databinding.ActivityWorkerLoginBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAboutAppBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAgentBillDetailsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAgentBillsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAgentGiftsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAgentPaymentsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentAgentSettingsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentCallUsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentClientAgentBindingImpl;
import com.galrevio.elshabah.databinding.FragmentClientProductsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentClientSettingsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentClientWorkerBindingImpl;
import com.galrevio.elshabah.databinding.FragmentPolicyBindingImpl;
import com.galrevio.elshabah.databinding.FragmentWorkerAgentBindingImpl;
import com.galrevio.elshabah.databinding.FragmentWorkerGiftsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentWorkerPointsBindingImpl;
import com.galrevio.elshabah.databinding.FragmentWorkerSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup paths here must stay in step. Adding a layout needs a new LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its expected tag in the single-view
 * getDataBinder, and a matching key in InnerLayoutIdLookup. If any one is missing, that layout
 * falls through to null, or getLayoutId answers 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 through 37 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get reports a missing key as 0, and getDataBinder treats any value not
   * greater than zero as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAGENTHOME = 1;

  private static final int LAYOUT_ACTIVITYAGENTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEAREA = 3;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 4;

  private static final int LAYOUT_ACTIVITYCLIENTHOME = 5;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYENTERPHONEVALIDATION = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGIFT = 10;

  private static final int LAYOUT_ACTIVITYGIFTDESTINATION = 11;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPTYPE = 12;

  private static final int LAYOUT_ACTIVITYORDERBY = 13;

  private static final int LAYOUT_ACTIVITYPHONEVALIDATION = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYRETURNPRODUCT = 17;

  private static final int LAYOUT_ACTIVITYRETURNPRODUCTSCANNER = 18;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYWORKERHOME = 20;

  private static final int LAYOUT_ACTIVITYWORKERLOGIN = 21;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 22;

  private static final int LAYOUT_FRAGMENTAGENTBILLDETAILS = 23;

  private static final int LAYOUT_FRAGMENTAGENTBILLS = 24;

  private static final int LAYOUT_FRAGMENTAGENTGIFTS = 25;

  private static final int LAYOUT_FRAGMENTAGENTPAYMENTS = 26;

  private static final int LAYOUT_FRAGMENTAGENTSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTCALLUS = 28;

  private static final int LAYOUT_FRAGMENTCLIENTAGENT = 29;

  private static final int LAYOUT_FRAGMENTCLIENTPRODUCTS = 30;

  private static final int LAYOUT_FRAGMENTCLIENTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTCLIENTWORKER = 32;

  private static final int LAYOUT_FRAGMENTPOLICY = 33;

  private static final int LAYOUT_FRAGMENTWORKERAGENT = 34;

  private static final int LAYOUT_FRAGMENTWORKERGIFTS = 35;

  private static final int LAYOUT_FRAGMENTWORKERPOINTS = 36;

  /**
   * This is the last local number, and its value equals the sizes passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those sizes are only initial
   * capacities, so a mismatch costs growth but not correctness.
   */
  private static final int LAYOUT_FRAGMENTWORKERSETTINGS = 37;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the dense local numbers above
   * so the switch in getDataBinder can branch on small constants. It is sized for its 37 entries,
   * so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its local number. A layout missing here returns null
    // from both getDataBinder overloads, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_home, LAYOUT_ACTIVITYAGENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_login, LAYOUT_ACTIVITYAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_area, LAYOUT_ACTIVITYCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_home, LAYOUT_ACTIVITYCLIENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_phone_validation, LAYOUT_ACTIVITYENTERPHONEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_destination, LAYOUT_ACTIVITYGIFTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_type, LAYOUT_ACTIVITYMEMBERSHIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_by, LAYOUT_ACTIVITYORDERBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_validation, LAYOUT_ACTIVITYPHONEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_product, LAYOUT_ACTIVITYRETURNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_product_scanner, LAYOUT_ACTIVITYRETURNPRODUCTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_home, LAYOUT_ACTIVITYWORKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_login, LAYOUT_ACTIVITYWORKERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_bill_details, LAYOUT_FRAGMENTAGENTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_bills, LAYOUT_FRAGMENTAGENTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_gifts, LAYOUT_FRAGMENTAGENTGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_payments, LAYOUT_FRAGMENTAGENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_settings, LAYOUT_FRAGMENTAGENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_us, LAYOUT_FRAGMENTCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_agent, LAYOUT_FRAGMENTCLIENTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_products, LAYOUT_FRAGMENTCLIENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_settings, LAYOUT_FRAGMENTCLIENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_worker, LAYOUT_FRAGMENTCLIENTWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_agent, LAYOUT_FRAGMENTWORKERAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_gifts, LAYOUT_FRAGMENTWORKERGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_points, LAYOUT_FRAGMENTWORKERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_settings, LAYOUT_FRAGMENTWORKERSETTINGS);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.activity_gift
   * looks up to 10, and the switch picks LAYOUT_ACTIVITYGIFT. If the view's tag is exactly
   * "layout/activity_gift_0", it returns a new ActivityGiftBindingImpl wrapping component and
   * view. Unknown layouts return null. For known layouts, a null tag throws RuntimeException, and
   * any other mismatched tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for a resource id absent from the table, which is how layouts this mapper does not
    // cover are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number has a case below. Anything else skips straight to the null at
    // the end without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unrecognised layout with
      // no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so the per-layout messages below only ever
      // report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. There is no default case, but every value stored
      // in INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive number always reaches one of them.
      switch(localizedLayoutId) {
        // Cases follow the constants' declaration order, from 1 to 37. The order has no effect on
        // which case runs.
        case  LAYOUT_ACTIVITYAGENTHOME: {
          // The literal is the receiver of equals. A tag that is not a String, or a String with
          // different text, simply compares false and reaches the throw below rather than failing
          // with a cast error.
          if ("layout/activity_agent_home_0".equals(tag)) {
            return new ActivityAgentHomeBindingImpl(component, view);
          }
          // Thrown when the layout id and the view's tag disagree, for example a view tagged
          // "layout/activity_gift_0" passed with R.layout.activity_order_by, which looks up to 13.
          // The message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_agent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTLOGIN: {
          if ("layout/activity_agent_login_0".equals(tag)) {
            return new ActivityAgentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEAREA: {
          if ("layout/activity_choose_area_0".equals(tag)) {
            return new ActivityChooseAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTHOME: {
          if ("layout/activity_client_home_0".equals(tag)) {
            return new ActivityClientHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPHONEVALIDATION: {
          if ("layout/activity_enter_phone_validation_0".equals(tag)) {
            return new ActivityEnterPhoneValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_phone_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFT: {
          if ("layout/activity_gift_0".equals(tag)) {
            return new ActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDESTINATION: {
          if ("layout/activity_gift_destination_0".equals(tag)) {
            return new ActivityGiftDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPTYPE: {
          if ("layout/activity_membership_type_0".equals(tag)) {
            return new ActivityMembershipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBY: {
          if ("layout/activity_order_by_0".equals(tag)) {
            return new ActivityOrderByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVALIDATION: {
          if ("layout/activity_phone_validation_0".equals(tag)) {
            return new ActivityPhoneValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNPRODUCT: {
          if ("layout/activity_return_product_0".equals(tag)) {
            return new ActivityReturnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNPRODUCTSCANNER: {
          if ("layout/activity_return_product_scanner_0".equals(tag)) {
            return new ActivityReturnProductScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_product_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMESSAGE: {
          if ("layout/activity_send_message_0".equals(tag)) {
            return new ActivitySendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERHOME: {
          if ("layout/activity_worker_home_0".equals(tag)) {
            return new ActivityWorkerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERLOGIN: {
          if ("layout/activity_worker_login_0".equals(tag)) {
            return new ActivityWorkerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_login is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activity layouts: the tag must name the same
        // layout with the same suffix as the literal.
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTBILLDETAILS: {
          if ("layout/fragment_agent_bill_details_0".equals(tag)) {
            return new FragmentAgentBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTBILLS: {
          if ("layout/fragment_agent_bills_0".equals(tag)) {
            return new FragmentAgentBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTGIFTS: {
          if ("layout/fragment_agent_gifts_0".equals(tag)) {
            return new FragmentAgentGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTPAYMENTS: {
          if ("layout/fragment_agent_payments_0".equals(tag)) {
            return new FragmentAgentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTSETTINGS: {
          if ("layout/fragment_agent_settings_0".equals(tag)) {
            return new FragmentAgentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLUS: {
          if ("layout/fragment_call_us_0".equals(tag)) {
            return new FragmentCallUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTAGENT: {
          if ("layout/fragment_client_agent_0".equals(tag)) {
            return new FragmentClientAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTPRODUCTS: {
          if ("layout/fragment_client_products_0".equals(tag)) {
            return new FragmentClientProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTSETTINGS: {
          if ("layout/fragment_client_settings_0".equals(tag)) {
            return new FragmentClientSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTWORKER: {
          if ("layout/fragment_client_worker_0".equals(tag)) {
            return new FragmentClientWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERAGENT: {
          if ("layout/fragment_worker_agent_0".equals(tag)) {
            return new FragmentWorkerAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERGIFTS: {
          if ("layout/fragment_worker_gifts_0".equals(tag)) {
            return new FragmentWorkerGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERPOINTS: {
          if ("layout/fragment_worker_points_0".equals(tag)) {
            return new FragmentWorkerPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_points is invalid. Received: " + tag);
        }
        // This is the last case, local number 37. A new layout needs its own case here, or its
        // positive lookup value would match no case and fall to the final return null.
        case  LAYOUT_FRAGMENTWORKERSETTINGS: {
          if ("layout/fragment_worker_settings_0".equals(tag)) {
            return new FragmentWorkerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_settings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a root given as several views, which reads the tag only from views[0]. It returns
   * null for a null or empty array and for unknown layout ids. For a known layout it throws when
   * the first view has no tag, and otherwise returns null, because no binding is constructed on
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout is not covered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, not to the local number used by
   * getDataBinder. For example, "layout/fragment_policy_0" gives R.layout.fragment_policy, while
   * an unlisted tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before InnerLayoutIdLookup is touched means a null tag answers 0 and never causes
    // that class's static table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 37-entry map is therefore built on the first call here, not when DataBinderMapperImpl
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because unboxing null for an absent key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an id to its name through InnerBrLookup. Only id 0 is present, mapped to "_all", and
   * SparseArray.get returns null for any other id such as 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one defers to. Each call allocates a fresh list holding a fresh
   * androidx base-adapters mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the dependency shares the simple name DataBinderMapperImpl with this
    // class, so importing it would clash with the enclosing class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own class, so the table is built only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A static table of one entry; SparseArray keeps its int keys unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString answers "_all" for it and null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table apart from the outer class, so its static block runs only on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 37 up to a 64-slot table, with a resize threshold of
     * 48 at the default load factor. The 37 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys here are the same strings the switch in getDataBinder compares against. If a key
      // differs from its case's literal, getLayoutId and getDataBinder disagree about which layout
      // that tag names.
      sKeys.put("layout/activity_agent_home_0", R.layout.activity_agent_home);
      sKeys.put("layout/activity_agent_login_0", R.layout.activity_agent_login);
      sKeys.put("layout/activity_choose_area_0", R.layout.activity_choose_area);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_client_home_0", R.layout.activity_client_home);
      sKeys.put("layout/activity_edit_password_0", R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enter_phone_validation_0", R.layout.activity_enter_phone_validation);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_gift_0", R.layout.activity_gift);
      sKeys.put("layout/activity_gift_destination_0", R.layout.activity_gift_destination);
      sKeys.put("layout/activity_membership_type_0", R.layout.activity_membership_type);
      sKeys.put("layout/activity_order_by_0", R.layout.activity_order_by);
      sKeys.put("layout/activity_phone_validation_0", R.layout.activity_phone_validation);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_return_product_0", R.layout.activity_return_product);
      sKeys.put("layout/activity_return_product_scanner_0", R.layout.activity_return_product_scanner);
      sKeys.put("layout/activity_send_message_0", R.layout.activity_send_message);
      sKeys.put("layout/activity_worker_home_0", R.layout.activity_worker_home);
      sKeys.put("layout/activity_worker_login_0", R.layout.activity_worker_login);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_agent_bill_details_0", R.layout.fragment_agent_bill_details);
      sKeys.put("layout/fragment_agent_bills_0", R.layout.fragment_agent_bills);
      sKeys.put("layout/fragment_agent_gifts_0", R.layout.fragment_agent_gifts);
      sKeys.put("layout/fragment_agent_payments_0", R.layout.fragment_agent_payments);
      sKeys.put("layout/fragment_agent_settings_0", R.layout.fragment_agent_settings);
      sKeys.put("layout/fragment_call_us_0", R.layout.fragment_call_us);
      sKeys.put("layout/fragment_client_agent_0", R.layout.fragment_client_agent);
      sKeys.put("layout/fragment_client_products_0", R.layout.fragment_client_products);
      sKeys.put("layout/fragment_client_settings_0", R.layout.fragment_client_settings);
      sKeys.put("layout/fragment_client_worker_0", R.layout.fragment_client_worker);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_worker_agent_0", R.layout.fragment_worker_agent);
      sKeys.put("layout/fragment_worker_gifts_0", R.layout.fragment_worker_gifts);
      sKeys.put("layout/fragment_worker_points_0", R.layout.fragment_worker_points);
      // Last of the 37 entries, one per local layout number. Each value is the R.layout id, so
      // feeding getLayoutId(tag) back into getDataBinder reaches the case whose literal equals
      // that tag.
      sKeys.put("layout/fragment_worker_settings_0", R.layout.fragment_worker_settings);
    }
  }
}
