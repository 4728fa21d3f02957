package unnamed;

import kotlin.jvm.functions.Function0;

/** What a shake sets off (ShakeDetector's callback): kotlin.jvm.functions.Function0 under another name. */
@SuppressWarnings("rawtypes")
public interface ShakeAction extends Function0 {
}
