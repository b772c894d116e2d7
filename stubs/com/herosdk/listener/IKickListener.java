/*
 * Stand-in for the Hero SDK's kick listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IKickListener {
    void onKick(int type, String msg);
}
