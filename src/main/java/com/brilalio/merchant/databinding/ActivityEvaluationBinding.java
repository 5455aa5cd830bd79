/*
 * Declares the evaluation screen's view handles and the static factories that inflate the layout
 * or attach to an existing view of it. Every inflate or bind call goes through ViewDataBinding
 * with R.layout.activity_evaluation. That call builds the concrete implementation, which passes
 * the located views to the protected constructor, so each public view field is set once and never
 * reassigned. The click handler is kept in mMyClick: only the implementation's setMyClick writes
 * it, and getMyClick reads it back.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Binding of activity_evaluation (delivery rating): its views by id, and the click handler for the title bar.
 */
public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btEvaluationCommit;

  @NonNull
  public final android.widget.Button btSatisfactory;

  @NonNull
  public final android.widget.Button btUnsatisfactory;

  @NonNull
  public final android.widget.EditText etSuggestion;

  @NonNull
  public final com.brilalio.merchant.views.InnerGridView gvEvaluationTags;

  /**
   * This is the binding object of the included title layout, not a View; the title's own views and
   * its left-image click setter are reached through it.
   */
  @NonNull
  public final com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivTransparency;

  @NonNull
  public final android.widget.LinearLayout llEvaluation;

  @NonNull
  public final android.widget.LinearLayout llEvaluationCenter;

  @NonNull
  public final com.brilalio.merchant.views.StarRatingBar rb;

  @NonNull
  public final android.widget.ScrollView svContent;

  @Bindable
  protected android.view.View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks. The view
   * arguments arrive in the order the implementation casts them from its slot array, so reordering
   * these parameters means changing that call as well.
   */
  protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btEvaluationCommit, android.widget.Button btSatisfactory, android.widget.Button btUnsatisfactory, android.widget.EditText etSuggestion, com.brilalio.merchant.views.InnerGridView gvEvaluationTags, com.brilalio.merchant.databinding.IncludeTitleDatabingBinding includeTitle, android.widget.ImageView ivTransparency, android.widget.LinearLayout llEvaluation, android.widget.LinearLayout llEvaluationCenter, com.brilalio.merchant.views.StarRatingBar rb, android.widget.ScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEvaluationCommit = btEvaluationCommit;
    this.btSatisfactory = btSatisfactory;
    this.btUnsatisfactory = btUnsatisfactory;
    this.etSuggestion = etSuggestion;
    this.gvEvaluationTags = gvEvaluationTags;
    this.includeTitle = includeTitle;
    this.ivTransparency = ivTransparency;
    this.llEvaluation = llEvaluation;
    this.llEvaluationCenter = llEvaluationCenter;
    this.rb = rb;
    this.svContent = svContent;
  }

  /**
   * The implementation stores the listener, marks it dirty and notifies property observers.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);

  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; otherwise root only
   * supplies layout parameters and the caller adds getRoot() later.
   */
  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the binding's root
   * view in a hierarchy itself.
   */
  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_evaluation layout; the default component is
   * used.
   */
  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the layout id tells ViewDataBinding which
   * implementation to create.
   */
  @Deprecated
  public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluationBinding)bind(component, view, R.layout.activity_evaluation);
  }
}
