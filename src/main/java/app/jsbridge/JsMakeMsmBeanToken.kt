package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsMakeMsmBean given to TypeToken.
 */
class JsMakeMsmBeanToken : TypeToken<XhJsMakeMsmBean>()
