/*
 * Reports the outcome of an RxJava request in up to two ways: through an OnRequestCallBackLisenner
 * callback, and as Android Handler messages. Each constructor fills only some of the fields, and
 * every report null-checks both receivers, so either one, both or neither is notified. A success
 * is sent as what 1000001 with the item in obj. A failure is sent as what 1000002 with a code in
 * arg2 and text in obj. The tag rides in arg1, so one handler can tell several requests apart.
 */
package com.sybero.sybero_http.http;

import android.os.Handler;
import android.os.Message;

import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ProtocolException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class MyObserver<T> implements Observer<T> {

    private Handler handler;

    private OnRequestCallBackLisenner<T> onRequestCallBackLisenner;
    private int tag;
 
    public MyObserver(OnRequestCallBackLisenner<T> onRequestCallBackLisenner) {
        this.onRequestCallBackLisenner = onRequestCallBackLisenner;
    }

    public MyObserver(Handler handler, int tag) {
        this.handler = handler;
        this.tag = tag;
    }

    public MyObserver(Handler handler, OnRequestCallBackLisenner onRequestCallBackLisenner, int tag) {
        this.handler = handler;
        this.tag = tag;
        this.onRequestCallBackLisenner = onRequestCallBackLisenner;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

        if (onRequestCallBackLisenner != null) {
            onRequestCallBackLisenner.requestSucc(t);
        }

        if (handler != null) {
            // obtainMessage returns a Message already targeted at this handler, so sendMessage
            // delivers it on the handler's thread.
            Message message = handler.obtainMessage();
            message.what = 1000001;
            message.arg1 = tag;
            message.obj = t;
            handler.sendMessage(message);
        }

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();

        // Here the server's HTTP status code and message are passed on unchanged. The handler is
        // notified before the listener, which is the reverse of the other branches.
        if (e instanceof HttpException) {
            //HTTP错误
            if (handler != null) {
                Message message1 = handler.obtainMessage();
                message1.what = 1000002;
                message1.arg1 = tag;
                message1.arg2 = ((HttpException) e).code();
                message1.obj = ((HttpException) e).message();
                handler.sendMessage(message1);
            }

            if (onRequestCallBackLisenner != null) {
                onRequestCallBackLisenner.requestFail(((HttpException) e).code(), ((HttpException) e).message());
            }

        } else if (e instanceof UnknownHostException) {
            // A failed host lookup is reported to both receivers as code 404 with a fixed hint
            // about network settings.
            if (onRequestCallBackLisenner != null) {
                onRequestCallBackLisenner.requestFail(404, "温馨提示：网络请求失败，请检查您的网络设置");
            }
            if (handler != null) {
                Message message1 = handler.obtainMessage();
                message1.what = 1000002;
                message1.arg1 = tag;
                message1.arg2 = 404;
                message1.obj = "温馨提示：网络请求失败，请检查您的网络设置";
                handler.sendMessage(message1);
            }
        } else {
            if (onRequestCallBackLisenner != null) {
                onRequestCallBackLisenner.requestFail(101, e.getMessage());
            }
            if (handler != null) {
                Message message1 = handler.obtainMessage();
                message1.what = 1000002;
                message1.arg1 = tag;
                // The listener always receives 101 in this branch. The message's arg2 is set to
                // 101 only for a ProtocolException, so other errors keep whatever value
                // obtainMessage left there.
                if (e instanceof ProtocolException) {
                    message1.arg2 = 101;
                }
                message1.obj = e.getMessage();
                handler.sendMessage(message1);
            }
        }


    }

    @Override
    public void onComplete() {
    }

}
