/*
 * Empty subclass whose getType() HomeFragment2 hands to Gson to parse a List<SliderModel>.
 */
package app.ui;

import com.appx.core.model.SliderModel;

import java.util.List;

class SliderListType extends gh.a_2<List<SliderModel>> {
    public SliderListType() {
    }
}
