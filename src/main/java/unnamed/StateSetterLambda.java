/*
 * Feeds one callback argument into a shared MutableState, with selector choosing the branch at
 * call time. Most branches store the argument as the new value, while the others count true
 * events, clear the value, or gate drawing on a Boolean state. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * One class serves many single-argument callbacks over one MutableState. Each selector expects a
 * specific argument type and state content, and a mismatch throws ClassCastException at call time.
 * The Compose library bodies (selectors 0 to 3 and 24) are in StateSetterLambdaLibraryCases.
 */
public final class StateSetterLambda implements Function1 {
    /**
     * Values 4 to 28 other than 24 have their own branch; any other value, including 0 to 3 and
     * 24, takes the default branch here.
     */
    public final int selector;
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    public final Object invoke(Object obj) {
        int i = this.selector;
        Object unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 4:
                // The state must hold a Number: true turns 3 into 4, and false leaves 3 untouched.
                if (((Boolean) obj).booleanValue()) {
                    mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                }
                return unit;
            case 5:
                String str = (String) obj;
                // getClass() serves as a null check, so a null argument throws
                // NullPointerException before the state changes; the String and Folder branches
                // below use it the same way.
                str.getClass();
                mutableState.setValue(str);
                return unit;
            case 6:
                String str2 = (String) obj;
                str2.getClass();
                mutableState.setValue(str2);
                return unit;
            case 7:
                String str3 = (String) obj;
                str3.getClass();
                mutableState.setValue(str3);
                return unit;
            case 8:
                Integer num = (Integer) obj;
                // intValue() is called only so a null Integer throws; the boxed value is what gets
                // stored.
                num.intValue();
                mutableState.setValue(num);
                return unit;
            case 9:
                // Selectors 9, 10, 13 and 14 all store a non-null Folder.
                Folder folder = (Folder) obj;
                folder.getClass();
                mutableState.setValue(folder);
                return unit;
            case 10:
                Folder folder2 = (Folder) obj;
                folder2.getClass();
                mutableState.setValue(folder2);
                return unit;
            case 11:
                String str4 = (String) obj;
                str4.getClass();
                mutableState.setValue(str4);
                return unit;
            case 12:
                Integer num2 = (Integer) obj;
                num2.intValue();
                mutableState.setValue(num2);
                return unit;
            case 13:
                Folder folder3 = (Folder) obj;
                folder3.getClass();
                mutableState.setValue(folder3);
                return unit;
            case 14:
                Folder folder4 = (Folder) obj;
                folder4.getClass();
                mutableState.setValue(folder4);
                return unit;
            case 15:
                String str5 = (String) obj;
                str5.getClass();
                mutableState.setValue(str5);
                return unit;
            case 16:
                String str6 = (String) obj;
                str6.getClass();
                mutableState.setValue(str6);
                return unit;
            case 17:
                String str7 = (String) obj;
                str7.getClass();
                mutableState.setValue(str7);
                return unit;
            case 18:
                String str8 = (String) obj;
                str8.getClass();
                mutableState.setValue(str8);
                return unit;
            case 19:
                String str9 = (String) obj;
                str9.getClass();
                mutableState.setValue(str9);
                return unit;
            case 20:
                String str10 = (String) obj;
                str10.getClass();
                mutableState.setValue(str10);
                return unit;
            case 21:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                // The state must hold a Boolean: true draws the content, and false skips
                // drawContent so nothing of the content is drawn.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    contentDrawScope.drawContent();
                }
                return unit;
            case 22:
                Offset offset = (Offset) obj;
                // The state must hold a String or null; a non-null value is cleared to null, and
                // an already-null value gets no write.
                if (((String) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                return unit;
            case 23:
                Offset offset2 = (Offset) obj;
                // Same rule as selector 22.
                if (((String) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                return unit;
            case 25:
                Integer num3 = (Integer) obj;
                num3.intValue();
                mutableState.setValue(num3);
                return unit;
            // The argument must be a non-null String but only serves as a check; the state is
            // cleared to null whatever the text.
            case 26:
                ((String) obj).getClass();
                mutableState.setValue(null);
                return unit;
            case 27:
                // A null argument is stored as it is.
                mutableState.setValue((WeatherInfo) obj);
                return unit;
            case 28:
                Integer num4 = (Integer) obj;
                num4.intValue();
                mutableState.setValue(num4);
                return unit;
            // Same as selector 26: a non-null String is required, and the state is set to null.
            default:
                ((String) obj).getClass();
                mutableState.setValue(null);
                return unit;
        }
    }
}
