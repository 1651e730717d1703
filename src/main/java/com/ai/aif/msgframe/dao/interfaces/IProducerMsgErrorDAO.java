/*
 * Declares saving a single producer error record given as a BOMsgErrorBean.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgErrorBean;

public interface IProducerMsgErrorDAO {

    public void saveErrorMsg(BOMsgErrorBean errorBean) throws Exception;
}
