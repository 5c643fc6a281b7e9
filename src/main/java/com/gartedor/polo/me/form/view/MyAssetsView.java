/*
 * Callback contract through which a presenter hands a MyAssesstesBean result to its view.
 */
package com.gartedor.polo.me.form.view;

import com.gartedor.polo.base.interfaces.BaseView;
import com.gartedor.polo.me.bean.MyAssesstesBean;

public interface MyAssetsView extends BaseView {

    void getMyAssetsResp(MyAssesstesBean myAssetsBean);
}
