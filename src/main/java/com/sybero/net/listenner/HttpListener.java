/*
 * Adapter over HttpInterface in which onBefore and inProgress do nothing. Subclasses only have to
 * implement the success and error callbacks, which stay abstract.
 */
package com.sybero.net.listenner;

import org.json.JSONObject;

public abstract  class HttpListener implements HttpInterface {

   @Override
   public  void onBefore() {

   }

      @Override
      public abstract void onJsonObjectResponse(int requestId, JSONObject jo);

      @Override
      public  void inProgress(float progress, long total) {

      }

      @Override
      public abstract void onErrorResponse(int errResponse) ;


}
