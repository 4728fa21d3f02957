/*
 * Gathers one-call static wrappers around newer Android view APIs: translation requests and
 * responses, RenderEffect on a RenderNode, and text classification on selection requests.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiHelper {
    public static void doNothing() {
    }

    public static ViewTranslationCallback asTranslationCallback(final Object objectFromUtils) {
        // Unchecked cast; an object of another type throws ClassCastException here.
        return (ViewTranslationCallback)objectFromUtils;
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(final AutofillId autofillId, final long n) {
        return new ViewTranslationRequest.Builder(autofillId, n);
    }

    public static RenderEffect createZeroOffsetEffect() {
        // An offset effect of zero by zero leaves content where it is.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static TranslationResponseValue getTranslatedValue(final ViewTranslationResponse viewTranslationResponse) {
        // Uses the same "android:text" key as setTranslationValue, so a response value is read
        // under the key its request was set with.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setTranslationValue(final ViewTranslationRequest.Builder builder, final TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void applyRenderEffect(final RenderNode renderNode, final RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void enableTextClassification(TextSelection.Request.Builder setIncludeTextClassification) {
        // Changes the builder passed in and returns nothing, so the caller keeps using that
        // builder.
        setIncludeTextClassification.setIncludeTextClassification(true);
    }
}
