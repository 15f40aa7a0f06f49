package vp.mocca.app.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders bulleted and numbered lists of news texts. Html.fromHtml handles ul, ol and li itself
 * on newer Android versions and ignores them on older ones, so getPreparedHtml renames them and
 * this handler draws them the same way everywhere. Indents follow the text size of the target
 * view.
 */
public class CustomHtmlTagHandler implements Html.TagHandler {

    private static final String TAG_UL = "customul";
    private static final String TAG_OL = "customol";
    private static final String TAG_LI = "customli";

    private final String mHtml;
    private final int mIndent;

    /**
     * One entry per open list: the next number of an ol, or -1 for an ul.
     */
    private final Deque<Integer> mLists = new ArrayDeque<>();
    private final Deque<Integer> mItemStarts = new ArrayDeque<>();

    public CustomHtmlTagHandler(String html, TextView textView) {
        mHtml = html;
        mIndent = textView != null ? Math.round(textView.getTextSize()) : 0;
    }

    /**
     * The html to pass to Html.fromHtml together with this handler. Only whole tag names are
     * renamed, so e.g. link stays as it is.
     */
    public String getPreparedHtml() {
        if (mHtml == null) {
            return "";
        }
        return mHtml
                .replaceAll("(?i)<(/?)ul(?=[\\s/>])", "<$1" + TAG_UL)
                .replaceAll("(?i)<(/?)ol(?=[\\s/>])", "<$1" + TAG_OL)
                .replaceAll("(?i)<(/?)li(?=[\\s/>])", "<$1" + TAG_LI);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (TAG_UL.equalsIgnoreCase(tag) || TAG_OL.equalsIgnoreCase(tag)) {
            startNewLine(output);
            if (opening) {
                mLists.push(TAG_OL.equalsIgnoreCase(tag) ? 1 : -1);
            } else if (!mLists.isEmpty()) {
                mLists.pop();
            }
        } else if (TAG_LI.equalsIgnoreCase(tag)) {
            if (opening) {
                startNewLine(output);
                mItemStarts.push(output.length());
                // A number is written as text; a bullet is drawn by the span at the item's end.
                if (!mLists.isEmpty() && mLists.peek() > 0) {
                    int number = mLists.pop();
                    output.append(String.valueOf(number)).append(". ");
                    mLists.push(number + 1);
                }
            } else if (!mItemStarts.isEmpty()) {
                startNewLine(output);
                int start = mItemStarts.pop();
                int end = output.length();
                int depth = Math.max(mLists.size(), 1);
                boolean isBullet = mLists.isEmpty() || mLists.peek() < 0;

                output.setSpan(new LeadingMarginSpan.Standard(mIndent * (depth - 1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (isBullet) {
                    output.setSpan(new BulletSpan(mIndent / 2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private void startNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
