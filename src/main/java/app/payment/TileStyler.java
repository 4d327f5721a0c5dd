/*
 * Styles a tile from its Tile settings. applyTileBackground colors and rounds a CardView, and
 * applyTileImage loads the tile's icon into an ImageView with Glide. Both use values set on the
 * Tile first, then a resource found by a name built from the tile type and the style string passed
 * last, then a fixed fallback resource. Color and radius strings come from the Tile unchecked and
 * go to Color.parseColor and Float.parseFloat, which throw on malformed input.
 */
package app.payment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.appx.core.model.Tile;

import app.compat.ContextResources;

import app.logging.Logger;

import app.util.AppUtils;

import java.util.Locale;
import java.util.Objects;

public final class TileStyler {
   /**
    * Precedence: a gradient start color beats a flat background color, which beats a resource
    * color chosen by str; the card's corner radius is then set after these branches.
    */
   public static final void applyTileBackground(CardView cardView, Context context, Tile tile, String str) {
      if (!AppUtils.isNullOrEmpty(tile.getGradientStartColor())) {
         String gradientStartColor = tile.getGradientStartColor();
         String gradientEndColor = tile.getGradientEndColor();
         String gradientAngle = tile.getGradientAngle();
         String backgroundRadius = tile.getBackgroundRadius();
         GradientDrawable gradientDrawable = new GradientDrawable();
         GradientDrawable.Orientation orientation;
         // Maps angle strings in 45-degree steps to orientations; a switch on a null String throws
         // NullPointerException, so a gradient tile needs an angle, and unlisted values such as
         // "30" fall back to RIGHT_LEFT like "0".
         switch (gradientAngle) {
         case "0":
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
            break;
         case "45":
            orientation = GradientDrawable.Orientation.TR_BL;
            break;
         case "90":
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            break;
         case "135":
            orientation = GradientDrawable.Orientation.BR_TL;
            break;
         case "180":
            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
            break;
         case "225":
            orientation = GradientDrawable.Orientation.BL_TR;
            break;
         case "270":
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            break;
         case "315":
            orientation = GradientDrawable.Orientation.TL_BR;
            break;
         default:
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
            break;
         }
         gradientDrawable.setOrientation(orientation);

         // With a start color but no end color, no colors are assigned and the drawable keeps its
         // defaults.
         if (!AppUtils.isNullOrEmpty(gradientStartColor) && !AppUtils.isNullOrEmpty(gradientEndColor)) {
            gradientDrawable.setColors(new int[]{Color.parseColor(gradientStartColor), Color.parseColor(gradientEndColor)});
         }

         // Radius on the drawable defaults to 12 when the tile gives none.
         if (AppUtils.isNullOrEmpty(backgroundRadius)) {
            gradientDrawable.setCornerRadius(12.0F);
         } else {
            gradientDrawable.setCornerRadius(Float.parseFloat(backgroundRadius));
         }

         cardView.setBackground(gradientDrawable);
      } else if (!AppUtils.isNullOrEmpty(tile.getBackgroundColor())) {
         cardView.setCardBackgroundColor(Color.parseColor(tile.getBackgroundColor()));
      } else {
         // getType must be non-null here; Locale.ROOT keeps the built resource name the same on
         // every device locale.
         String lowerCase = tile.getType().toLowerCase(Locale.ROOT);
         int color;
         // Styles t1, t2 and t4 use a fixed color resource each; any other style builds a
         // type-specific name, e.g. type "Course" with str "t3" gives "course_color_t3".
         switch (str) {
         case "t1":
            color = ContextResources.getColor(context, AppUtils.getColorResId(context, "t1_tile_color"));
            break;
         case "t2":
            color = ContextResources.getColor(context, AppUtils.getColorResId(context, "t2_tile_color"));
            break;
         case "t4":
            color = ContextResources.getColor(context, AppUtils.getColorResId(context, "t4_tile_color"));
            break;
         default:
            // The computed resource name is logged before the lookup is tried.
            Logger.log(lowerCase + "_color_" + str);

            // Falls back to the t1 tile color when no type-specific color exists
            try {
               color = ContextResources.getColor(context, AppUtils.getColorResId(context, lowerCase + "_color_" + str));
            } catch (Exception e) {
               color = ContextResources.getColor(context, AppUtils.getColorResId(context, "t1_tile_color"));
            }
         }

         cardView.setCardBackgroundColor(color);
      }

      // Without a radius on the tile, t4 cards get 100 and all other styles 10.
      if (AppUtils.isNullOrEmpty(tile.getBackgroundRadius())) {
         if (Objects.equals(str, "t4")) {
            cardView.setRadius(100.0F);
         } else {
            cardView.setRadius(10.0F);
         }
      } else {
         // A set radius is applied to the card here and, in the gradient branch, already to the
         // drawable, so both use the same value.
         cardView.setRadius(Float.parseFloat(tile.getBackgroundRadius()));
      }

   }

   public static final void applyTileImage(ImageView imageView, Context context, Tile tile, String abbreviateNumber) {
      // A non-empty image string on the tile is handed to Glide directly; otherwise a bundled
      // drawable is chosen by name.
      if (AppUtils.isNullOrEmpty(tile.getImage())) {
         com.bumptech.glide.j_2 requestManager = com.bumptech.glide.c_2.e(context).g(context);
         String typeLower = tile.getType().toLowerCase(Locale.ROOT);
         StringBuilder builder;
         // Style t3 uses "ic_" plus the type alone, other styles append the style, e.g. type
         // "Quiz" with "t2" gives "ic_quiz_t2" and with "t3" gives "ic_quiz".
         if (Objects.equals(abbreviateNumber, "t3")) {
            builder = new StringBuilder("ic_");
            String lowerCase = typeLower.toLowerCase(Locale.ROOT);
            builder.append(lowerCase);
         } else {
            builder = new StringBuilder("ic_");
            String lowerCase = typeLower.toLowerCase(Locale.ROOT);
            builder.append(lowerCase);
            builder.append('_');
            builder.append(abbreviateNumber);
         }

         // Only this log uses the builder; the lookup below rebuilds the same name inline.
         Logger.log(builder.toString());

         // Falls back to the paid courses icon when no type-specific icon exists
         Drawable drawable;
         try {
            int drawableResId = AppUtils.getDrawableResId(context, Objects.equals(abbreviateNumber, "t3") ? ("ic_" + typeLower.toLowerCase(Locale.ROOT)) : ("ic_" + typeLower.toLowerCase(Locale.ROOT) + "_" + abbreviateNumber));
            drawable = ContextResources.getDrawable(context, drawableResId);
         } catch (Exception e) {
            drawable = ContextResources.getDrawable(context, AppUtils.getDrawableResId(context, "ic_paid_courses"));
         }

         // The resolved drawable, or the fallback, is loaded through the request manager obtained
         // at the start of this branch.
         requestManager.load_3(drawable).into(imageView);
      } else {
         com.bumptech.glide.c_2.e(context).g(context).load_4(tile.getImage()).into(imageView);
      }

      // The tint is applied after either load, so bundled icons and loaded images are both
      // recolored; a malformed color string throws from Color.parseColor.
      if (!AppUtils.isNullOrEmpty(tile.getImageColor())) {
         imageView.setColorFilter(Color.parseColor(tile.getImageColor()));
      }
   }
}
