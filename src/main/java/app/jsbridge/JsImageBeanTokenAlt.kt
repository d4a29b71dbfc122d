package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import za.a_2

/**
 * Declares the same a_2<XhJsImageBean> binding as JsImageBeanToken, under a separate class name.
 */
class JsImageBeanTokenAlt : a_2<XhJsImageBean>()
