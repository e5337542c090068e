package ad.render.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideView;

import ad.sdk.core.engine.render.dynamic.model.AdMaterial;
import ad.sdk.core.engine.render.util.PixelUtils;
import ad.sdk.core.engine.resource.ResourceUtils;

/**
 * 扭一扭手势引导体
 */
public class WriggleGuideHolder implements GuideView {
    // 动画视图
    public WriggleGuideAnimationView wriggleView;
    public Context context;
    public DynamicBaseWidget dynamicWidget;
    public AdMaterial material;
    public String templateType;
    public int style;

    /**
     * Assign every field before initView(), because initView reads context, material,
     * templateType, style and dynamicWidget.
     */
    public WriggleGuideHolder(Context context, DynamicBaseWidget dynamicWidget, AdMaterial material, String templateType, int style) {
        this.context = context;
        this.dynamicWidget = dynamicWidget;
        this.material = material;
        this.templateType = templateType;
        this.style = style;

        // When this returns, wriggleView is never null, so the accessors below and getView() can
        // use it without a check.
        initView();
    }

    /**
     * Static accessor for dynamicWidget, so other code can reach a holder's fields through a
     * single call.
     */
    public static DynamicBaseWidget dynamicWidgetOf(WriggleGuideHolder holder) {
        return holder.dynamicWidget;
    }

    public static WriggleGuideAnimationView wriggleViewOf(WriggleGuideHolder holder) {
        return holder.wriggleView;
    }

    /**
     * Both branches build the same layout with the same style. Only template "18" also wires a
     * click listener and sets the top text.
     */
    public final void initView() {
        // 引导视图的底部边距
        int bottomMargin = material.getBottomMargin();

        if ("18".equals(templateType)) {
            wriggleView = new WriggleGuideAnimationView(context, ResourceUtils.getLayoutId(context, "tt_hand_wriggle_guide"), style);
            // The layout may lack these child views, so each one is checked before use. The cast
            // throws ClassCastException if the widget's click listener is not a
            // View.OnClickListener.
            if (wriggleView.getWriggleLayout() != null) {
                wriggleView
                        .getWriggleLayout()
                        .setOnClickListener((View.OnClickListener) dynamicWidget.getDynamicClickListener());
            }
            if (wriggleView.getTopTextView() != null) {
                wriggleView.getTopTextView().setText(ResourceUtils.getString(context, "tt_splash_wriggle_top_text_style_17"));
            }
        } else {
            wriggleView = new WriggleGuideAnimationView(context, ResourceUtils.getLayoutId(context, "tt_hand_wriggle_guide"), style);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // The material gives the margin in dp and layout params take pixels. At density 3, a
        // margin of 20 becomes 60 px.
        layoutParams.bottomMargin = (int) (PixelUtils.dpToPx(context, bottomMargin));
        wriggleView.setLayoutParams(layoutParams);
        wriggleView.setShakeText(material.getShakeText());
        // Children may draw outside this view's bounds, so nothing is cut off at the edges.
        wriggleView.setClipChildren(false);

        // The listener gets this holder and the progress image, which may be null if the layout
        // has none.
        WriggleGuideView wiggleImg = wriggleView.getWriggleProgressIv();
        wriggleView.setOnShakeViewListener(new ShakeListener(this, wiggleImg));
    }

    public WriggleGuideAnimationView getWriggleView() {
        return wriggleView;
    }

    @Override
    public ViewGroup getView() {
        return getWriggleView();
    }
    @Override
    public void stopAnimation() {
        // clearAnimation() only stops the view's current animation. It does not stop anything
        // already posted with postDelayed.
        wriggleView.clearAnimation();
    }

    @Override
    public void resumeAnimation() {
        wriggleView.b();
    }
}
