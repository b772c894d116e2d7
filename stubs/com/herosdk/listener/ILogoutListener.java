/*
 * Stand-in for the Hero SDK's logout listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface ILogoutListener {
    void onSuccess();

    void onFailed(String msg);
}
