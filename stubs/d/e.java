// Stand-in for AndroidX's ActivityResultContracts.TakePicture (generated name e): input the Uri to
// save the photo to, result whether a photo was saved; hands on to the real contract.
package d;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class e extends ActivityResultContract<Uri, Boolean> {
    private final ActivityResultContracts.TakePicture contract = new ActivityResultContracts.TakePicture();

    @Override
    public Intent createIntent(Context context, Uri output) {
        return contract.createIntent(context, output);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Uri output) {
        return contract.getSynchronousResult(context, output);
    }
}
