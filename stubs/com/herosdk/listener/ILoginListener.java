/*
 * Stand-in for the Hero SDK's login listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

import com.herosdk.bean.UserInfo;

public interface ILoginListener {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg);

    void onCancel();
}
