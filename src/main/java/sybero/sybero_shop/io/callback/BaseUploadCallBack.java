/*
 * Adds abstract upload hooks for start, progress, finish and cancel, each keyed by what.
 */
package sybero.sybero_shop.io.callback;

public abstract class BaseUploadCallBack  extends BaseCallBack {

    public abstract void onStart(int what);

    public abstract void onProgress(int what, int progress);

    public abstract void onFinish(int what);

    public abstract void onCancel(int what);
}
