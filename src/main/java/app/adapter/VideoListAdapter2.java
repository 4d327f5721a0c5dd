/*
 * Shows recorded class materials in two row kinds chosen by material type. PDF rows show a title
 * and an info button; video rows show a title, concept, thumbnail, a play button and up to two PDF
 * buttons. getItemViewType decides the kind for each position, and onCreateViewHolder and
 * onBindViewHolder both branch on that same value, so the holder cast at bind always matches the
 * holder created. The static openPdf and openPdfLink2 start PdfViewerActivity for an item's first
 * or second PDF link.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.RecordYoutubeView;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.util.AppUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.defence.zone.R;

import java.util.List;

public final class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Activity activity;
  public RecordYoutubeView listener;
  public final List<AllRecordYoutubeClassModel> items;
  public final Dialog dialog;

  /**
   * View type constants; getItemViewType, onCreateViewHolder and onBindViewHolder must all agree
   * on them.
   */
  private static final int ITEM_VIEW_TYPE_PDF = 0;
  private static final int ITEM_VIEW_TYPE_VIDEO = 1;

  public VideoListAdapter2(Activity activity, List<AllRecordYoutubeClassModel> items, RecordYoutubeView recordYoutubeView) {
    this.activity = activity;
    this.items = items;
    this.listener = recordYoutubeView;
    this.dialog = new Dialog(activity);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    AllRecordYoutubeClassModel model = items.get(position);
    // Case-insensitive, so "pdf" and "Pdf" also give a PDF row; every other material type becomes
    // a video row.
    if (model.getMaterial_type().equalsIgnoreCase("PDF")) {
      return ITEM_VIEW_TYPE_PDF;
    } else {
      return ITEM_VIEW_TYPE_VIDEO;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Recomputed from the item at this position, which gives the same type the holder was created
    // for.
    int viewType = getItemViewType(position);
    if (viewType == ITEM_VIEW_TYPE_PDF) {
      PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
      AllRecordYoutubeClassModel model = items.get(position);
      pdfViewHolder.title.setText(model.getTitle());
      pdfViewHolder.infoButton.setOnClickListener(new ActionClickListener(pdfViewHolder, model, 16));
    } else if (viewType == ITEM_VIEW_TYPE_VIDEO) {
      VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
      AllRecordYoutubeClassModel model = items.get(position);
      videoViewHolder.title.setText(model.getTitle());
      videoViewHolder.examName.setText(model.getConcept());
      // A non-blank thumbnail URL is loaded directly; otherwise loadVideoThumbnail is given the
      // video's file link.
      if (!AppUtils.isBlank(model.getThumbnail())) {
        AppUtils.loadImage(activity, videoViewHolder.thumbnail, model.getThumbnail());
      } else {
        AppUtils.loadVideoThumbnail(activity, videoViewHolder.thumbnail, model.getFile_link());
      }
      videoViewHolder.videoButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(videoViewHolder, model, 16));
      videoViewHolder.layout.setOnClickListener(new HolderClickListener(videoViewHolder, 2));

      // The four branches cover each blank or non-blank pair of the two PDF links. Neither link
      // hides both buttons, and only the first link shows the first button. Only the second link
      // also shows just the first button, with a different listener, and both links show both
      // buttons with their own listeners. Visibility is set in every branch, so a recycled row
      // never keeps stale buttons.
      if (AppUtils.isBlank(model.getPdf_link()) &&
        AppUtils.isBlank(model.getPdfLink2())) {
        videoViewHolder.viewPdfButton.setVisibility(View.GONE);
        videoViewHolder.viewPdfButton2.setVisibility(View.GONE);
      } else if (!AppUtils.isBlank(model.getPdf_link()) &&
        AppUtils.isBlank(model.getPdfLink2())) {
        videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
        videoViewHolder.viewPdfButton2.setVisibility(View.GONE);
        videoViewHolder.viewPdfButton.setOnClickListener(new ClickDispatcher(videoViewHolder, model, 15));
      } else if (AppUtils.isBlank(model.getPdf_link()) &&
        !AppUtils.isBlank(model.getPdfLink2())) {
        videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
        videoViewHolder.viewPdfButton2.setVisibility(View.GONE);
        videoViewHolder.viewPdfButton.setOnClickListener(new ClickDispatcher3(videoViewHolder, model, 15));
      } else if (!AppUtils.isBlank(model.getPdf_link()) &&
        !AppUtils.isBlank(model.getPdfLink2())) {
        videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
        videoViewHolder.viewPdfButton2.setVisibility(View.VISIBLE);
        videoViewHolder.viewPdfButton.setOnClickListener(new ActionClickListener4(videoViewHolder, model, 12));
        videoViewHolder.viewPdfButton2.setOnClickListener(new ActionClickListener5(videoViewHolder, model, 18));
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    // Any type other than PDF gets the video layout, matching the fallback in getItemViewType.
    if (viewType == ITEM_VIEW_TYPE_PDF) {
      holder = new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false));
    } else {
      holder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row2, parent, false));
    }
    return holder;
  }

  public final class PdfViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reference to the enclosing adapter, reachable by listeners that are handed this holder.
     */
    public final VideoListAdapter2 adapter = VideoListAdapter2.this;
    public TextView title;
    public LinearLayout infoButton;

    public PdfViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.name);
      ImageView icon = itemView.findViewById(com.razorpay.R.id.icon);
      infoButton = itemView.findViewById(R.id.info_button);
    }
  }

  public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final VideoListAdapter2 adapter = VideoListAdapter2.this;
    public TextView title;
    public TextView examName;
    public LinearLayout layout;
    public ImageView thumbnail;
    public Button viewPdfButton;
    public Button viewPdfButton2;
    public LinearLayout videoButton;

    public VideoViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.youtubelive_title);
      examName = itemView.findViewById(R.id.youtubelive_examName);
      layout = itemView.findViewById(R.id.layout);
      // The thumbnail uses the icon ID from the razorpay R class, the same ID the PDF row's icon
      // is looked up by.
      thumbnail = itemView.findViewById(com.razorpay.R.id.icon);
      videoButton = itemView.findViewById(R.id.youtubevideobutton);
      viewPdfButton = itemView.findViewById(R.id.viewpdfbutton);
      viewPdfButton2 = itemView.findViewById(R.id.view_pdf_2);
    }
  }

  /**
   * Opens the item's first PDF link in PdfViewerActivity with the extras url, title and save_flag;
   * openPdfLink2 differs only in sending the second link as url.
   */
  public static void openPdf(VideoListAdapter2 adapter, AllRecordYoutubeClassModel item) {
    adapter.activity.startActivity(
      new Intent(adapter.activity, PdfViewerActivity.class)
        .putExtra("url", item.getPdf_link())
        .putExtra("title", item.getTitle())
        .putExtra("save_flag", item.getSave_flag())
    );
  }

  public static void openPdfLink2(VideoListAdapter2 adapter, AllRecordYoutubeClassModel item) {
    adapter.activity.startActivity(
      new Intent(adapter.activity, PdfViewerActivity.class)
        .putExtra("url", item.getPdfLink2())
        .putExtra("title", item.getTitle())
        .putExtra("save_flag", item.getSave_flag())
    );
  }

}
