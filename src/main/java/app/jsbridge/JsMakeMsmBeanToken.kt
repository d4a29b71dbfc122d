package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import za.a_2

/**
 * This class has no body. Its only content is the type argument XhJsMakeMsmBean given to a_2.
 */
class JsMakeMsmBeanToken : a_2<XhJsMakeMsmBean>()
