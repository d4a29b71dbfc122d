package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsMakeCallBean given to a_2.
 */
class JsMakeCallBeanToken : a_2<XhJsMakeCallBean>()
