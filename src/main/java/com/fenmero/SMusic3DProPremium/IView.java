package com.fenmero.SMusic3DProPremium;

/**
 * Marks a view that a {@link Presenter} can attach to.
 */
public interface IView {
}
