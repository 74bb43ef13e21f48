/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.galrevio.elshabah.model.db.worker.verify;

public class CheckOtp {
}
