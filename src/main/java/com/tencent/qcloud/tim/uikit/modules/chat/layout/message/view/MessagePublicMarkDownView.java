/*
 * Renders a chat card whose title and body are Markdown with embedded HTML, using Markwon.
 * loadData chooses the buyer or seller branch of the message JSON, then builds a Markwon instance
 * with several plugins. They route links to the web container, size headings by level, restyle
 * headings, and add FontTagHandler for HTML font tags. The same instance renders both the title
 * and the content into their TextViews. FontTagHandler turns a font tag's color and size
 * attributes into spans, using the same level-to-size mapping as headings.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.telnoren.platform.container.ZbjContainer;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.tag.SimpleTagHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.commonmark.node.Heading;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePublicMarkDownView extends FrameLayout {
    private TextView mTvTitle;
    private TextView mTvMarkDown;
    private Context mContext;

    public MessagePublicMarkDownView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MessagePublicMarkDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MessagePublicMarkDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_public_markdown, this);
        mTvMarkDown = findViewById(R.id.mTvMarkDown);
        mTvTitle = findViewById(R.id.mTvTitle);
    }

    /**
     * A new Markwon instance is built on every call. Missing branch, title or content keys throw
     * JSONException, which is logged before anything is rendered.
     */
    public void loadData(JSONObject dataJson, String messageID) {
        try {
            JSONObject data;
            if (TUIKitConfigs.getConfigs().isBuyer()) {
                data = dataJson.getJSONObject("buyerData");
            } else {
                data = dataJson.getJSONObject("sellerData");
            }
            String title = data.getString("title");
            String content = data.getString("content");
            Markwon markwon = Markwon.builder(mContext).usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                    // Every Markdown or HTML link tap goes to the "web" container route with the
                    // link as "url", instead of Markwon's default link handling.
                    builder.linkResolver(new LinkResolver() {
                        @Override
                        public void resolve(View view, String link) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", link);
                            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                        }
                    });
                }
            }).usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
                    builder.appendFactory(Heading.class, new SpanFactory() {
                        @Override
                        public Object getSpans(MarkwonConfiguration markwonConfiguration, RenderProps renderProps) {
                            // The size is in dip units, because AbsoluteSizeSpan is given true.
                            // Level 1 maps to 15, levels 2 to 4 map to 14, and levels 5 and 6 keep
                            // 12.
                            int size = 12;
                            int level = CoreProps.HEADING_LEVEL.require(renderProps);
                            if (level == 1) {
                                size = 15;
                            } else if (level == 2 || level == 3 || level == 4) {
                                size = 14;
                            }
                            return new AbsoluteSizeSpan(size, true);
                        }
                    });
                }
            })
            .usePlugin(HtmlPlugin.create())
            .usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void configure(MarkwonPlugin.Registry registry) {
                    // FontTagHandler depends on HtmlPlugin, so require fails unless
                    // HtmlPlugin.create() is registered, as it is just above.
                    registry.require(HtmlPlugin.class, htmlPlugin -> htmlPlugin.addHandler(new FontTagHandler()));
                }
            }).usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void configureTheme(MarkwonTheme.Builder builder) {
                    builder.headingBreakHeight(0);
                    builder.codeTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    builder.headingTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    builder.linkColor(Color.parseColor("#2D68EA"));
                    builder.isLinkUnderlined(false);
                }

                @Override
                public void configureVisitor(MarkwonVisitor.Builder builder) {
                    // Replaces the core heading visitor. The level is stored in the render props
                    // before setSpansForNodeOptional, because the heading span factory above reads
                    // it with require. The spans cover the text from the recorded start length to
                    // the end of the heading's children.
                    builder.on(Heading.class, (visitor, heading) -> {
                        visitor.ensureNewLine();
                        final int length = visitor.length();
                        visitor.visitChildren(heading);
                        CoreProps.HEADING_LEVEL.set(visitor.renderProps(), heading.getLevel());
                        visitor.setSpansForNodeOptional(heading, length);
                        // A trailing newline is added only when another node follows, so a heading
                        // at the end adds no blank line.
                        if (visitor.hasNext(heading)) {
                            visitor.ensureNewLine();
                        }
                    });
                }
            }).build();
            // Converts two-character backslash-n sequences in the JSON text into real line breaks
            // before parsing. For example, "a\\nb" becomes two lines.
            content = content.replace("\\n", "\n");
            title = title.replace("\\n", "\n");
            markwon.setMarkdown(mTvMarkDown, content);
            markwon.setMarkdown(mTvTitle, title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles only font tags. It returns null, meaning no styling, when the color attribute is
     * empty or cannot be parsed by Color.parseColor, even if a size attribute is present.
     */
    public class FontTagHandler extends SimpleTagHandler {
        @Override
        public Object getSpans(MarkwonConfiguration configuration, RenderProps renderProps, HtmlTag tag) {
            String color = tag.attributes().get("color");
            if (TextUtils.isEmpty(color)) {
                return null;
            }
            int parsedColor;
            try {
                parsedColor = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return null;
            }
            List<Object> spans = new ArrayList<>();
            spans.add(new ForegroundColorSpan(parsedColor));
            // Size uses the same mapping as headings. For example, size="1" adds a 15dip span and
            // size="3" a 14dip span, while any other number gives 12. A non-numeric size is
            // logged, and only the colour span is applied.
            if(tag.attributes().containsKey("size")) {
                try {
                    int size = 12;
                    int level = Integer.parseInt(tag.attributes().get("size"));
                    if (level == 1) {
                        size = 15;
                    } else if (level == 2 || level == 3 || level == 4) {
                        size = 14;
                    }
                    spans.add(new AbsoluteSizeSpan(size, true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return spans.toArray();
        }

        @Override
        public Collection<String> supportedTags() {
            return Collections.singleton("font");
        }
    }
}
