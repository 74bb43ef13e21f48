/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation. Each method
 * returns a Call that sends one request, to a path relative to the base URL, only when the caller
 * executes or enqueues it; the reply is converted to the declared model type. The caller passes
 * the language and Authorization values on every call rather than having them added globally.
 * Methods marked @FormUrlEncoded put their @Field values in the request body, while all others,
 * POSTs included, put their parameters in the URL query string.
 */
package com.galrevio.elshabah.model.network;

import com.galrevio.elshabah.model.db.agent.bells.allbells.AgentBills;
import com.galrevio.elshabah.model.db.agent.bells.details.AgentBellDetails;
import com.galrevio.elshabah.model.db.agent.gifts.deliver.AgentDeliverGifts;
import com.galrevio.elshabah.model.db.agent.gifts.display.AgentDisplayGifts;
import com.galrevio.elshabah.model.db.agent.login.AgentLogin;
import com.galrevio.elshabah.model.db.agent.payments.AgentPayment;
import com.galrevio.elshabah.model.db.agent.returnproducts.AgentCheckToReturn;
import com.galrevio.elshabah.model.db.agent.returnproducts.AgentConfirmReturn;
import com.galrevio.elshabah.model.db.client.checkproduct.CheckProduct;
import com.galrevio.elshabah.model.db.mutual.areas.Areas;
import com.galrevio.elshabah.model.db.mutual.cities.Cities;
import com.galrevio.elshabah.model.db.mutual.logout.Logout;
import com.galrevio.elshabah.model.db.mutual.message.Message;
import com.galrevio.elshabah.model.db.mutual.searchagent.SearchAgent;
import com.galrevio.elshabah.model.db.mutual.settings.Settings;
import com.galrevio.elshabah.model.db.worker.barcode.WorkerBarcodeCheck;
import com.galrevio.elshabah.model.db.worker.gifts.display.DisplayGifts;
import com.galrevio.elshabah.model.db.worker.gifts.select.SelectGift;
import com.galrevio.elshabah.model.db.worker.location.UpdateLocation;
import com.galrevio.elshabah.model.db.worker.login.WorkerLogin;
import com.galrevio.elshabah.model.db.worker.password.ChangePassword;
import com.galrevio.elshabah.model.db.worker.password.ForgetPassword;
import com.galrevio.elshabah.model.db.worker.password.ResetPassword;
import com.galrevio.elshabah.model.db.worker.verify.CheckOtp;
import com.galrevio.elshabah.model.db.worker.verify.newuser.SendPhoneNewUser;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    //WorkerLogin (the password goes in the form body, not in the URL)
    @FormUrlEncoded
    @POST("technician/login")
    Call<WorkerLogin> workerLogin(@Header("lang") String lang, @Field("phone") String phone, @Field("password") String password);

    // send sms code to a new user's phone
    @POST("technician/send-sms-code-new")
    Call<SendPhoneNewUser> sendPhoneToValidateNewUserCall(@Query("phone") String phone);

    // check sms code
    @Headers("Content-Type: application/json")
    @POST("technician/check-sms-code")
    Call<CheckOtp> checkOtpCode(@Query("phone") String phone, @Query("code") String code);

    // forget password send sms
    @POST("technician/send-sms-code-forget")
    Call<ForgetPassword> forgetPassword(@Query("phone") String phone);

    // reset after forget password
    @FormUrlEncoded
    @POST("technician/reset")
    Call<ResetPassword> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    // change password
    @FormUrlEncoded
    @POST("technician/change-pwd")
    Call<ChangePassword> changePassword(@Header("Authorization") String authorization, @Field("old_pwd") String oldPassword, @Field("new_pwd") String newPassword);

    /**
     * The fixed Content-Type header travels with this GET even though it has no body, and the lang
     * value is sent exactly as given.
     */
    @GET("city")
    @Headers("Content-Type: application/json")
    Call<Cities> getAllCities(@Header("lang") String lang);

    /**
     * city_id is URL-encoded into the path, so a value of 5 gives city/5/area. A null value fails
     * before any request goes out.
     */
    @GET("city/{city_id}/area")
    Call<Areas> getArea(@Path("city_id") String city_id, @Header("lang") String lang);

    /**
     * All five agent-filter methods call the same endpoint and differ only in which query keys
     * they send. With city 5, type t and coordinates 30.1 and 31.2, this one gives
     * client/agent-filter?city_id=5&type=t&lat=30.1&long=31.2&nearest=true. Note that the
     * longitude goes under the key long.
     */
    @GET("client/agent-filter")
    @Headers("Content-Type: application/json")
    Call<SearchAgent> getAllAgentsFilteredByCityAndLocation(@Header("lang") String lang, @Query("city_id") String cityId, @Query("type") String type, @Query("lat") String lat, @Query("long") String longitude, @Query("nearest") boolean nearest);

    /**
     * City filter without coordinates. Because null values are dropped, calling the location
     * variant with null lat and long would differ from this only by the nearest key, which a
     * primitive boolean always adds.
     */
    @GET("client/agent-filter")
    @Headers("Content-Type: application/json")
    Call<SearchAgent> getAllAgentsFilteredByCity(@Header("lang") String lang, @Query("city_id") String cityId, @Query("type") String type);

    /**
     * Same as the city location variant but keyed by area_id, so no city_id is sent.
     */
    @GET("client/agent-filter")
    @Headers("Content-Type: application/json")
    Call<SearchAgent> getAllAgentsFilteredByAreaAndLocation(@Header("lang") String lang, @Query("area_id") String areaId, @Query("type") String type, @Query("lat") String lat, @Query("long") String longitude, @Query("nearest") boolean nearest);

    /**
     * Area filter with no coordinates and no nearest key.
     */
    @GET("client/agent-filter")
    @Headers("Content-Type: application/json")
    Call<SearchAgent> getAllAgentsFilteredByArea(@Header("lang") String lang, @Query("area_id") String areaId, @Query("type") String type);

    /**
     * Only type is sent, so the request carries no city, area or location filter.
     */
    @GET("client/agent-filter")
    @Headers("Content-Type: application/json")
    Call<SearchAgent> getAllAgent(@Header("lang") String lang, @Query("type") String type);

    //get settings
    @GET("setting")
    Call<Settings> getSettings(@Header("lang") String lang);

    // send us message
    @Headers("Content-Type: application/json")
    @POST("send-message")
    Call<Message> sendMessage(@Header("lang") String lang, @Query("name") String name, @Query("email") String email, @Query("message") String message, @Query("type") String type);

    // log out
    @GET("logout")
    @Headers("Content-Type: application/json")
    Call<Logout> logout(@Header("Authorization") String auth);

    //update location
    @POST("technician/update-location")
    Call<UpdateLocation> updateLocation(@Header("Authorization") String auth, @Query("lat") String lat, @Query("long") String longitude);

    // worker check barcode( collecting points)
    @POST("technician/barcode")
    Call<WorkerBarcodeCheck> workerCollectingPoints(@Header("Authorization") String auth, @Query("br") String barcode);

    // client barcode check product
    @POST("client/barcodeCheck")
    Call<CheckProduct> clientCheckProduct(@Query("br") String barcode);

    // display all gifts that user are available to collect
    @GET("technician/gifts")
    Call<DisplayGifts> displayAllGifts(@Header("Authorization") String auth);

    // select gift for handover
    @POST("technician/select-gift")
    Call<SelectGift> selectGift(@Header("Authorization") String auth, @Query("gift_id") String gift_id, @Query("agent_id") String agent_id);

    //display gift to agent for handover
    @GET("agent/delivery-gifts")
    Call<AgentDisplayGifts> agentDisplayAllGifts(@Header("Authorization") String auth);

    //deliver gift confirmation for the agent
    @GET("agent/delivery-gifts/{gift_id}/delivery")
    Call<AgentDeliverGifts> agentDeliverGift(@Header("Authorization") String auth, @Path("gift_id") String gift_id);

    // agent login
    @FormUrlEncoded
    @POST("agent/login")
    Call<AgentLogin> agentLogin(@Header("lang") String lang, @Field("username") String username, @Field("password") String password);

    //get agent bells
    @GET("agent/invoices")
    @Headers("Content-Type: application/json")
    Call<AgentBills> getAllAgentsBills(@Header("Authorization") String auth);

    // get certain agent bill detail
    @GET("agent/invoices/{bill_id}")
    @Headers("Content-Type: application/json")
    Call<AgentBellDetails> getAgentsBillDetails(@Path("bill_id") String bill_id, @Header("Authorization") String auth);

    // check a product barcode for return by the agent
    @POST("agent/return")
    Call<AgentCheckToReturn> agentReturnProductCheck(@Header("Authorization") String auth, @Query("br") String barcode);

    // confirm product return by the agent
    @POST("agent/confirmation-return")
    Call<AgentConfirmReturn> agentConfirmReturnProduct(@Header("Authorization") String auth, @Query("br") String barcode);

    // get all agent payment
    @GET("agent/payments")
    Call<AgentPayment> getAllAgentPayment(@Header("Authorization") String auth);

}
