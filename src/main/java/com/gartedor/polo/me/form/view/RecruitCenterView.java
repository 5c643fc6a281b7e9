/*
 * View callbacks through which a presenter delivers three separate results: a DataStrBean, a
 * MyAssesstesBean and a MallIntegrationBean, each through its own method.
 */
package com.gartedor.polo.me.form.view;

import com.gartedor.polo.base.interfaces.BaseView;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.MallIntegrationBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;

public interface RecruitCenterView extends BaseView {

    void underwayResp(DataStrBean entity);

    void getMyAssetsResp(MyAssesstesBean myAssesstesBean);

    void getMallIntegrationResp(MallIntegrationBean entity);
}
