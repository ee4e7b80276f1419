/*
 * Carries the outcome of a network request as a string, through either onResponse or onFailure.
 */
package com.velrelor.househrb.net;

public interface PostCallback {
    void onResponse(String response);

    void onFailure(String error);
}
