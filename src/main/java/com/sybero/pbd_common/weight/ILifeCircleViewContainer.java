package com.sybero.pbd_common.weight;

/**
 * An activity that forwards its onActivityResult calls to the views attached to it.
 */
public interface ILifeCircleViewContainer {

    void attachCircleView(ILifeCircleView iLifeCircleView);
}
