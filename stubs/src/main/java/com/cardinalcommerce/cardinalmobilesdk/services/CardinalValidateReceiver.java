/*
 * Stand-in for the Cardinal Mobile SDK's CardinalValidateReceiver: told the outcome of an
 * authentication (see Cardinal).
 */
package com.cardinalcommerce.cardinalmobilesdk.services;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalValidateReceiver {
    void onValidated(Context context, ValidateResponse response, String serverJwt);
}
