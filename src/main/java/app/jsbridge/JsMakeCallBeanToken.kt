package app.jsbridge

import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import com.google.gson.reflect.TypeToken
/**
 * This class has no body. Its only content is the type argument XhJsMakeCallBean given to TypeToken.
 */
class JsMakeCallBeanToken : TypeToken<XhJsMakeCallBean>()
