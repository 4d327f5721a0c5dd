package app.callback;

import com.appx.core.model.HlsQualityModel;

import java.util.List;

/**
 * It does not extend BaseView, so implementers supply only showHlsQualities.
 */
public interface HlsQualityView {

    /**
     * Called when the HLS quality options are ready.
     *
     * @param list List of HLS quality options.
     */
     void showHlsQualities(List<HlsQualityModel> list);
}
