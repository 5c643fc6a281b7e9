package com.gartedor.polo.base.interfaces;

/**
 * What a presenter may ask of any screen: a loading state and a message.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
