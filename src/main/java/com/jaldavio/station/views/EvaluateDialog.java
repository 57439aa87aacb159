/*
 * Shows a rating dialog for a consultation, with a star score, selectable tag chips and free text,
 * then submits them through HttpDoctorService. getEvaluateTag fetches the tags and caches them in
 * evaluateTagBeens. show fetches them first when the cache is empty and only then builds the
 * dialog in showDialog. The Activity is held weakly, and each entry point returns, or reports an
 * error, once it is gone. Results reach the caller through OnGetTagListener and OnEvaluateListener
 * callbacks.
 */
package com.jaldavio.station.views;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.net.bean.EvaluateTagBean;
import com.jaldavio.station.helper.net.event.HttpDoctorService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EvaluateDialog{

    /**
     * Screen width is read once here and later sets the dialog to 90% of it; a 1080-pixel screen
     * gives a 972-pixel dialog.
     */
    public EvaluateDialog(Activity activity) {
        activityWeakReference = new WeakReference<Activity>(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
    }

    /**
     * Tag cache shared by show and showDialog; null or empty means tags still have to be fetched.
     */
    private ArrayList<EvaluateTagBean> evaluateTagBeens;
    private int width = 0;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Last dialog built by showDialog; dismiss, the cancel button and a successful submit all act
     * on it.
     */
    private Dialog dialog;

    public interface OnGetTagListener {
        void onSuccess();
        void onError(int errorCode, String errorStr);
    }

    /**
     * Nothing happens, not even a callback, when the Activity is gone. On success the cache is
     * cleared and refilled, so repeated calls do not duplicate tags. A null list is reported as
     * error -1 with an empty message and leaves the cache as it was.
     */
    public void getEvaluateTag(OnGetTagListener listener) {
        Activity activity = getActivityWeakReference();
        if (activity != null) {
            new HttpClient(activity, new HttpDoctorService.GetTags(new HttpListener<ArrayList<EvaluateTagBean>>() {
                @Override
                public void onError(int errorCode, String errorStr) {
                    if (listener != null)
                        listener.onError(errorCode, errorStr);
                }

                @Override
                public void onSuccess(ArrayList<EvaluateTagBean> models) {
                    // An empty list still counts as success here; show then turns the empty cache
                    // into onError.
                    if (models != null) {
                        if (evaluateTagBeens == null)
                            evaluateTagBeens = new ArrayList<>();
                        evaluateTagBeens.clear();
                        evaluateTagBeens.addAll(models);
                        if (listener != null)
                            listener.onSuccess();
                    } else {
                        if (listener != null)
                            listener.onError(-1, "");
                    }
                }
            })).start();
        }
    }

    /**
     * Prefetches tags with no callback, filling the cache for a later show.
     */
    public void getEvaluateTag() {
        getEvaluateTag(null);
    }

    public interface OnEvaluateListener {
        void onSuccess(Boolean o);

        void onNetError(int errorCode, String errorStr);

        void onCancel(EvaluateDialog dialog);

        void onError();

    }

    /**
     * Returns the live Activity or null; when it has been collected, any open dialog is also
     * dismissed.
     */
    private Activity getActivityWeakReference() {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return null;
        }
        return activityWeakReference.get();
    }

    /**
     * Outcomes: tags still missing or empty after a fetch give onError, a failed fetch gives
     * onNetError, otherwise the dialog opens. If no Activity is left when the fetch would start,
     * no callback fires at all.
     */
    public void show(final  String OuterID, final  boolean cancelable, final  OnEvaluateListener listener) {

        if (evaluateTagBeens == null || evaluateTagBeens.isEmpty()) {
            getEvaluateTag(new OnGetTagListener() {
                @Override
                public void onSuccess() {
                    if (evaluateTagBeens == null || evaluateTagBeens.isEmpty()) {
                        if (listener != null)
                            listener.onError();
                    } else
                        showDialog(OuterID, cancelable, listener);

                }

                @Override
                public void onError(int errorCode, String errorStr) {
                    if (listener != null)
                        listener.onNetError(errorCode, errorStr);
                }
            });
        } else {
            showDialog(OuterID,cancelable,listener);
        }
    }

    private void showDialog(final  String OuterID, final  boolean cancelable, final  OnEvaluateListener listener) {
        Activity activity = getActivityWeakReference();
        if (activity == null) {
            if (listener != null)
                listener.onError();
            return;
        }
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.popu_consult_evaluate, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(contentView);
        builder.setCancelable(cancelable);
        dialog = builder.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        contentView.findViewById(R.id.navigation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only when cancelable, but onCancel is reported either
                // way, so with cancelable false the caller has to close it, for example through
                // dismiss.
                if (dialog != null && cancelable) {
                    dialog.dismiss();
                }
                if (listener != null)
                    listener.onCancel(EvaluateDialog.this);
            }
        });
        FlowLayout flowLayout = (FlowLayout) contentView.findViewById(R.id.flow_layout);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (evaluateTagBeens != null) {
            for (int i = 0; i < evaluateTagBeens.size(); i++) {
                View textItem = inflater.inflate(R.layout.item_evaluate, null);
                TextView tv = (TextView) textItem.findViewById(R.id.tv_tag);
                tv.setText(evaluateTagBeens.get(i).getTagName());
                // Selection is kept as a Boolean view tag, starting false; the submit handler
                // collects TextView children of the flow layout whose tag is true.
                tv.setTag(false);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object ob = v.getTag();
                        // Toggles the tag: true becomes false, and anything else (false or no tag)
                        // becomes true. The selected state then mirrors the tag so the item layout
                        // can show it.
                        if (ob != null && ob instanceof Boolean && (boolean) ob) {
                            v.setTag(false);
                        } else {
                            v.setTag(true);
                        }
                        v.setSelected((boolean) v.getTag());
                    }
                });
                flowLayout.addView(textItem);
            }
        }
        RatingBar ratingBar = (RatingBar) contentView.findViewById(R.id.rab_evaluate);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Fractional ratings are rounded up to whole stars, so 2.5 becomes 3. Setting the
                // rating calls this listener again with 3.0, which has no fraction, so it stops
                // there.
                if ((rating - (int) rating) != 0) {
                    ratingBar.setRating((int) rating + 1);
                }
            }
        });
        final TextView contentLenTv = (TextView) contentView.findViewById(R.id.content_tv_length);
        EditText editText = (EditText) contentView.findViewById(R.id.valuate_content);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, such as 42/300 after 42 characters.
                contentLenTv.setText(s.length() + "/" + "300");
            }
        });
        contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingBar ratingBar = (RatingBar) contentView.findViewById(R.id.rab_evaluate);
                // A rating below one star is rejected with a toast, and nothing is sent.
                if (ratingBar.getRating() < 1) {
                    ToastUtils.showShort("请选择服务评分！");
                    return;
                }
                // Selected tag texts are joined with semicolons: tags A and C give "A;C;", and the
                // trailing semicolon is cut off below.
                StringBuffer stringBuffer = new StringBuffer();
                FlowLayout flowLayout = (FlowLayout) contentView.findViewById(R.id.flow_layout);
                int childCount = flowLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = flowLayout.getChildAt(i);
                    if (view instanceof TextView) {
                        if (view.getTag() instanceof Boolean && (boolean) view.getTag()) {
                            TextView textView = (TextView) view;
                            stringBuffer.append(textView.getText().toString() + ";");
                        }
                    }
                }
                // With no tag selected the submit stops with a toast, which also keeps
                // deleteCharAt from running on an empty buffer.
                if (stringBuffer.toString().length() == 0) {
                    ToastUtils.showShort("请至少选择一个评分标签！");
                    return;
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                EditText editText = (EditText) contentView.findViewById(R.id.valuate_content);
                // The rating is sent as a whole-star string, so 4.0 becomes "4", along with the
                // joined tags and the comment text.
                HttpDoctorService.SubmitEvaluate submitEvaluate = new HttpDoctorService.SubmitEvaluate(OuterID,
                        String.valueOf(((int) ratingBar.getRating())), stringBuffer.toString(), editText.getText().toString(), new HttpListener<Boolean>() {
                    @Override
                    public void onError(int errorCode, String errorStr) {
                        if (listener != null)
                            listener.onNetError(errorCode, errorStr);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (listener != null)
                            listener.onSuccess(aBoolean);
                        // Only a true result closes the dialog; false or null is still passed to
                        // onSuccess but leaves the dialog open for another try.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
                // Unlike the tag fetch, the submit request is built with the application instance,
                // not the Activity.
                new HttpClient(PApplication.instance, submitEvaluate).start();
            }
        });
    }

    /**
     * Does nothing when no dialog has been built yet.
     */
    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
