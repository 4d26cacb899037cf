// Stand-in for com.google.firebase.iid.InstanceIdResult: the messaging token of this instance.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
