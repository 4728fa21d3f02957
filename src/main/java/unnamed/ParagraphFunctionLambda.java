/*
 * Turns a one-argument call into one of two library helpers picked by kind. Kind 0 passes a Path,
 * the two indices and a ParagraphInfo to MultiParagraph; any other kind passes a KeylineList, the
 * indices and a KeylineListScope to StrategyKt.
 */
package unnamed;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

public final class ParagraphFunctionLambda implements Function1 {

    public final int kind;
    public final Object source;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * The kind is the third parameter and the source the fourth, which is not the order the fields
     * are declared in.
     */
    public ParagraphFunctionLambda(int firstIndex, int secondIndex, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MultiParagraph.a((Path) this.source, this.firstIndex, this.secondIndex, (ParagraphInfo) obj);
            default:
                return StrategyKt.a((KeylineList) this.source, this.firstIndex, this.secondIndex, (KeylineListScope) obj);
        }
    }
}
