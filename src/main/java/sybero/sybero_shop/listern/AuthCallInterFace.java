package sybero.sybero_shop.listern;

/**身份验证回调
 */
public interface AuthCallInterFace {
    /**
     *
     * @param status  返回结果状态
     */
    void onCallAction(String status);
}
