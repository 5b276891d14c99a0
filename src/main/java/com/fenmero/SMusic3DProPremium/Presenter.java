package com.fenmero.SMusic3DProPremium;

/**
 * Follows the lifecycle of the view it is attached to.
 */
public interface Presenter {

    void attach(IView view);

    void resume();

    void pause();

    void detach();
}
