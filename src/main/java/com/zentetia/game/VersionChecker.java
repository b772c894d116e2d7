/*
 * AsyncTask whose background step only returns the current newVersion value, ignoring its
 * arguments.
 */
package com.zentetia.game;

import android.os.AsyncTask;

public class VersionChecker extends AsyncTask<String, String, String>{

    String newVersion;

    @Override
    protected String doInBackground(String... strings) {
        return newVersion;
    }
}
