/*
 * Background task that asks the font server for the highest font id and, when the reply is valid,
 * stores that id and the current time in preferences through FontUpdateManager. doInBackground
 * returns null for an empty reply, a status other than 10000, or any exception. In those cases
 * onPostExecute writes nothing, so the stored request time is not refreshed and a later
 * checkUpdate tries again.
 */
package com.nordetix.nocrop.fontupdate;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.nordetix.fontphoto.util.ServerApi;
import com.nordetix.venus.imagespick.MyApplication;

import org.json.JSONObject;

class FontMaxIdTask extends AsyncTask<Void, Void, Integer> {

        final FontUpdateManager manager;

        FontMaxIdTask(FontUpdateManager manager) {
            this.manager = manager;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Integer maxId = null;
            try {
                String s = ServerApi.post("http://fonts.example/multiplatresweb/external/getFontMaxidV1.do", null);
                if (!TextUtils.isEmpty(s)) {
                    JSONObject json = new JSONObject(s);
                    if (10000 == json.getInt("status")) {
                        maxId = json.getInt("maxId");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return maxId;
        }

        @Override
        protected void onPostExecute(Integer maxId) {
            super.onPostExecute(maxId);
            if (maxId != null) {
                // The time is stored only on success, because FontUpdateManager uses it to decide
                // when the next request is due.
                FontUpdateManager.setLastRequestTime(MyApplication.getInstance(), System.currentTimeMillis());
                FontUpdateManager.setMaxIdServer(MyApplication.getInstance(), maxId);
            }
        }

    }
