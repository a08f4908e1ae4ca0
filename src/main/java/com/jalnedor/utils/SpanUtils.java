/*
 * Builds a SpannableString in which each target substring is coloured and clickable, and each
 * click reports that target's index. SpanParams is a fluent holder filled by chained setters and
 * read by generateSpannableString.
 */
package com.jalnedor.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.util.Consumer;

public class SpanUtils {

    public static SpannableString generateSpannableString(SpanParams params) {
        // originalStr and targetCollection must be set first; otherwise this throws
        // NullPointerException.
        SpannableString sp = new SpannableString(params.originalStr);
        for (int i = 0; i < params.targetCollection.length; i++) {
            // indexOf finds only the first occurrence, so a repeated target is linked once.
            // Targets that are not found are skipped but keep their index: targets {"x", "B"} in
            // "A B" link B as index 1.
            int begin = params.originalStr.indexOf(params.targetCollection[i]);
            if (begin >= 0) {
                // Copied into an effectively final local so that the anonymous span can capture
                // it.
                int index = i;
                ClickableSpan link = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (params.consumer != null) {
                            params.consumer.accept(index);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the link colour and an underline; the colour is then
                        // replaced by targetColor while the underline stays.
                        super.updateDrawState(ds);
                        ds.setColor(params.targetColor);
                    }
                };
                // INCLUSIVE_EXCLUSIVE extends the span over text later inserted at its start, but
                // not at its end.
                sp.setSpan(link, begin, begin + params.targetCollection[i].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return sp;
    }

    public static class SpanParams {
        private String originalStr;
        private String[] targetCollection;
        /**
         * Optional: when it is unset, clicks do nothing.
         */
        private Consumer<Integer> consumer;
        /**
         * If it is left unset, it is 0, a fully transparent colour.
         */
        private int targetColor;

        public SpanParams setOriginalStr(String originalStr) {
            this.originalStr = originalStr;
            return this;
        }

        public SpanParams setConsumer(Consumer<Integer> consumer) {
            this.consumer = consumer;
            return this;
        }

        public SpanParams setTargetCollection(String[] targetCollection) {
            this.targetCollection = targetCollection;
            return this;
        }

        public SpanParams setTargetColor(int targetColor) {
            this.targetColor = targetColor;
            return this;
        }
    }


}
