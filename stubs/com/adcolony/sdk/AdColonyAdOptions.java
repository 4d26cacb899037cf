// Stand-in for com.adcolony.sdk.AdColonyAdOptions: per-request options (the stand-in shows no dialogs either way).
package com.adcolony.sdk;

public class AdColonyAdOptions {
    boolean confirmationDialog;
    boolean resultsDialog;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) { confirmationDialog = enable; return this; }
    public AdColonyAdOptions enableResultsDialog(boolean enable) { resultsDialog = enable; return this; }
}
