/*
 * Lets the user lay a compass picture over a floor-plan picture, turn the compass with a seek bar,
 * drag either picture by touch, and save the combined picture. Each seek-bar move rebuilds the
 * rotated compass bitmap from the drawable chosen in the style spinner. The same move passes the
 * reverse angle to GetDuToInfo, which sets zuogua and zuoxiang for the label. Picking a picture
 * replaces the plan and clears canvas. save then draws the compass onto the plan's drawing cache,
 * writes the result to storage and the media store, and hides the compass until the load button or
 * a new pick shows it again.
 */
package com.ixratix.fengshui;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Acts as its own touch and seek-bar listener, so onTouch serves both images and onProgressChanged
 * tells seek bars apart by id.
 */
public class XiaLuoPanActivity extends AppCompatActivity implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Floor-plan image; save draws onto its drawing cache and then shows the composed result in
     * it.
     */
    ImageView mImageView;
    /**
     * Compass image over the plan; its bitmap is replaced on each style change and seek-bar move,
     * and its left/top decide where save draws it.
     */
    ImageView mIv;
    ImageView mIv2;
    /**
     * Label rebuilt on each seek-bar move from zuogua, zuoxiang and the angle.
     */
    TextView mJiaoDu;
    /**
     * Request code passed to startActivityForResult by the load button.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private SeekBar seekBar2;
    /**
     * Reused across seek-bar moves; setRotate replaces any earlier rotation, so each bitmap is
     * turned by the absolute progress rather than by a running total.
     */
    private Matrix matrix = new Matrix();
    /**
     * Trigram and sitting-facing texts written by GetDuToInfo; onCreate seeds them with what
     * GetDuToInfo gives for 0 degrees.
     */
    private String zuogua;
    private String zuoxiang;
    /**
     * Style picked in the spinner; onProgressChanged compares it against fixed strings to choose
     * which drawable to rotate, so the spinner must store one of those strings.
     */
    private String luopantype = "黑色";
    private Spinner typeSpinner;
    /**
     * The eight trigram names, the same set GetDuToInfo assigns to zuogua.
     */
    private static final String[] zuoshangua = {
            "乾卦",
            "坎卦",
            "艮卦",
            "震卦",
            "巽卦",
            "离卦",
            "坤卦",
            "兑卦"
    };
    private ArrayAdapter<String> adapter_type;
    Canvas canvas;
    /**
     * Last raw screen touch point, shared by both draggable views and reset on each ACTION_DOWN.
     */
    int lastX;
    int lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xia_luo_pan);

        // 设置 ToUpbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set Back Navigation
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.setTitle("下罗盘");

        mImageView = (ImageView) findViewById(R.id.huxingtu);
        mImageView.setImageResource(R.drawable.hxtdemo);

        // save composes the two drawing caches, so caching is switched on for both images before
        // any save.
        mImageView.setDrawingCacheEnabled(true);

        mImageView.setOnTouchListener(this);

        mIv = (ImageView) findViewById(R.id.luopanbg);
        mIv.setDrawingCacheEnabled(true);
        // Both images get the same touch listener, so either one can be dragged.
        mIv.setOnTouchListener(this);
        seekBar2 = (SeekBar) findViewById(R.id.seekbar2);
        seekBar2.setOnSeekBarChangeListener(this);
        mJiaoDu = (TextView) findViewById(R.id.tv_jiaodu);
        mJiaoDu.setText("坎卦坐子向午正坐向0度");
        zuoxiang = "坐子向午正坐向";
        zuogua = "坎卦";

        final Spinner styleSpinner = (Spinner) findViewById(R.id.sp_luopantype);

        styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The entry is matched by its text, not its position. luopantype records it so
                // later seek-bar moves rotate the same drawable. An entry that matches none of the
                // four leaves both the image and luopantype unchanged.
                String[] styleText = getResources().getStringArray(R.array.luopanstyle);

                if (styleText[position].equals("黑色")) {
                    mIv.setImageResource(R.drawable.lph);
                    luopantype = "黑色";
                }
                if (styleText[position].equals("红色")) {
                    mIv.setImageResource(R.drawable.lphong);
                    luopantype = "红色";
                }
                if (styleText[position].equals("蓝色")) {
                    mIv.setImageResource(R.drawable.lplan);
                    luopantype = "蓝色";
                }
                if (styleText[position].equals("白色")) {
                    mIv.setImageResource(R.drawable.lpbai);
                    luopantype = "白色";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        DisplayMetrics dm = new DisplayMetrics();

        Button buttonLoadImage_huxintu = (Button) findViewById(R.id.buttonLoadPicture);
        buttonLoadImage_huxintu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(i, RESULT_LOAD_IMAGE);
                // Shows the compass again in case an earlier save hid it.
                mIv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only seekbar2 is handled; any other seek bar falls to default and does nothing.
        switch (seekBar.getId()) {
            case R.id.seekbar2:

                Bitmap b = null;
                Bitmap bm = null;
                // Starts from the unrotated drawable's bitmap each time, so repeated moves do not
                // stack resampling on an already turned image.
                if (luopantype.equals("黑色"))
                    b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.lph)).getBitmap();
                if (luopantype.equals("黄色"))
                    b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.lph)).getBitmap();
                if (luopantype.equals("红色"))
                    b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.lphong)).getBitmap();
                if (luopantype.equals("蓝色"))
                    b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.lplan)).getBitmap();
                if (luopantype.equals("白色"))
                    b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.lpbai)).getBitmap();

                matrix.setRotate(progress);

                // createBitmap with a rotation matrix returns a bitmap sized to the rotated
                // bounds, and filter true smooths the resampled pixels.
                bm = Bitmap.createBitmap(b, 0, 0,
                        b.getWidth(), b.getHeight(), matrix, true);
                mIv.setImageBitmap(bm);

                // The reading runs opposite to the rotation. Progress 90 gives tmp 270, which
                // falls in the 262.6–277.5 block. 270 is neither below 270 nor above 271, so the
                // label reads 兑卦坐酉向卯正坐向270度.
                int tmp = 360 - progress;
                // Must run before the label is built, since it sets the zuogua and zuoxiang that
                // the next line reads.
                GetDuToInfo(tmp);
                mJiaoDu.setText(zuogua + zuoxiang + tmp + "度");

                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Maps a whole-degree bearing onto one of 24 blocks of 15 degrees and sets zuogua and zuoxiang
     * from that block. Block bounds sit on .5 and .6, so for an int argument each block holds the
     * integers n+1 to n+15. Every int therefore matches exactly one block, and both fields are
     * always overwritten. Inside a block, values below the centre c get one 兼 text, values above
     * c+1 get the other, and c and c+1 get 正坐向. Example: the 壬 block (338–352) gives 338–344 兼亥巳,
     * 345 and 346 正坐向, and 347–352 兼子午.
     */
    public void GetDuToInfo(int dutoinfo) {

        float tmp = dutoinfo;

        // Folds 360 to 0, the same bearing; both end in the 子 block's 正坐向 branch.
        if (dutoinfo == 360)
            tmp = 0;

        if (tmp >= 337.6 && tmp <= 352.5) {
            if (tmp >= 337.6 && tmp < 345) {
                zuoxiang = "坐壬向丙兼亥巳";
            } else if (tmp > 346 && tmp <= 352.5) {
                zuoxiang = "坐壬向丙兼子午";
            } else {
                zuoxiang = "坐壬向丙正坐向";
            }
            zuogua = "坎卦";
        }

        // The 子 block wraps through north, so its test uses ||. Here 353–359 give 兼壬丙, 2–7 give
        // 兼丁癸, and 0 and 1 give 正坐向.
        if (tmp >= 352.6 || tmp <= 7.5) {
            if (tmp >= 352.6 && tmp < 360) {
                zuoxiang = "坐子向午兼壬丙";
            } else if (tmp > 1 && tmp <= 7.5) {
                zuoxiang = "坐子向午兼丁癸";
            } else {
                zuoxiang = "坐子向午正坐向";
            }
            zuogua = "坎卦";
        }

        if (tmp >= 7.6 && tmp <= 22.5) {
            if (tmp >= 7.6 && tmp < 15) {
                zuoxiang = "坐癸向丁兼子午";
            } else if (tmp > 16 && tmp <= 22.5) {
                zuoxiang = "坐癸向丁兼丑未";
            } else {
                zuoxiang = "坐癸向丁正坐向";
            }
            zuogua = "坎卦";
        }

        if (tmp >= 22.6 && tmp <= 37.5) {
            if (tmp >= 22.6 && tmp < 30) {
                zuoxiang = "坐丑向未兼癸丁";
            } else if (tmp > 31 && tmp <= 37.5) {
                zuoxiang = "坐丑向未兼艮坤";
            } else {
                zuoxiang = "坐丑向未正坐向";
            }
            // From here zuogua steps to the next trigram every three blocks, 45 degrees per
            // trigram, going clockwise; 坎 covers 壬, 子 and 癸, that is 338 through 22.
            zuogua = "艮卦";
        }

        if (tmp >= 37.6 && tmp <= 52.5) {
            if (tmp >= 37.6 && tmp < 45) {
                zuoxiang = "坐艮向坤兼丑未";
            } else if (tmp > 46 && tmp <= 52.5) {
                zuoxiang = "坐艮向坤兼寅申";
            } else {
                zuoxiang = "坐艮向坤正坐向";
            }
            zuogua = "艮卦";
        }

        if (tmp >= 52.6 && tmp <= 67.5) {
            if (tmp >= 52.6 && tmp < 60) {
                zuoxiang = "坐寅向申兼艮坤";
            } else if (tmp > 61 && tmp <= 67.5) {
                zuoxiang = "坐寅向申兼甲庚";
            } else {
                zuoxiang = "坐寅向申正坐向";
            }
            zuogua = "艮卦";
        }

        if (tmp >= 67.6 && tmp <= 82.5) {
            if (tmp >= 67.6 && tmp < 75) {
                zuoxiang = "坐甲向庚兼寅申";
            } else if (tmp > 76 && tmp <= 82.5) {
                zuoxiang = "坐甲向庚兼卯酉";
            } else {
                zuoxiang = "坐甲向庚正坐向";
            }
            zuogua = "震卦";
        }

        if (tmp >= 82.6 && tmp <= 97.5) {
            if (tmp >= 82.6 && tmp < 90) {
                zuoxiang = "坐卯向酉兼甲庚";
            } else if (tmp > 91 && tmp <= 97.5) {
                zuoxiang = "坐卯向酉兼乙辛";
            } else {
                zuoxiang = "坐卯向酉正坐向";
            }
            zuogua = "震卦";
        }

        if (tmp >= 97.6 && tmp <= 112.5) {
            if (tmp >= 97.6 && tmp < 105) {
                zuoxiang = "坐乙向辛兼卯酉";
            } else if (tmp > 106 && tmp <= 112.5) {
                zuoxiang = "坐乙向辛兼辰戌";
            } else {
                zuoxiang = "坐乙向辛正坐向";
            }
            zuogua = "震卦";
        }

        if (tmp >= 112.6 && tmp <= 127.5) {
            if (tmp >= 97.6 && tmp < 120) {
                zuoxiang = "坐辰向戌兼乙辛";
            } else if (tmp > 121 && tmp <= 127.5) {
                zuoxiang = "坐辰向戌兼巽乾";
            } else {
                zuoxiang = "坐辰向戌正坐向";
            }
            zuogua = "巽卦";
        }

        if (tmp >= 127.6 && tmp <= 142.5) {
            if (tmp >= 127.6 && tmp < 135) {
                zuoxiang = "坐巽向乾兼辰戌";
            } else if (tmp > 136 && tmp <= 142.5) {
                zuoxiang = "坐巽向乾兼巳亥";
            } else {
                zuoxiang = "坐巽向乾正坐向";
            }
            zuogua = "巽卦";
        }

        if (tmp >= 142.6 && tmp <= 157.5) {
            if (tmp >= 142.6 && tmp < 150) {
                zuoxiang = "坐巳向亥兼巽乾";
            } else if (tmp > 151 && tmp <= 157.5) {
                zuoxiang = "坐巳向亥兼丙壬";
            } else {
                zuoxiang = "坐巳向亥正坐向";
            }
            zuogua = "巽卦";
        }

        if (tmp >= 157.6 && tmp <= 172.5) {
            if (tmp >= 157.6 && tmp < 165) {
                zuoxiang = "坐丙向壬兼巳亥";
            } else if (tmp > 166 && tmp <= 172.5) {
                zuoxiang = "坐丙向壬兼午子";
            } else {
                zuoxiang = "坐丙向壬正坐向";
            }
            zuogua = "离卦";
        }

        if (tmp >= 172.6 && tmp <= 187.5) {
            if (tmp >= 172.6 && tmp < 180) {
                zuoxiang = "坐午向子兼丙壬";
            } else if (tmp > 181 && tmp <= 187.5) {
                zuoxiang = "坐午向子兼丁癸";
            } else {
                zuoxiang = "坐午向子正坐向";
            }
            zuogua = "离卦";
        }

        if (tmp >= 187.6 && tmp <= 202.5) {
            if (tmp >= 187.6 && tmp < 195) {
                zuoxiang = "坐丁向癸兼午子";
            } else if (tmp > 196 && tmp <= 202.5) {
                zuoxiang = "坐丁向癸兼未丑";
            } else {
                zuoxiang = "坐丁向癸正坐向";
            }
            zuogua = "离卦";
        }

        if (tmp >= 202.6 && tmp <= 217.5) {
            if (tmp >= 202.6 && tmp < 210) {
                zuoxiang = "坐未向丑兼丁癸";
            } else if (tmp > 211 && tmp <= 217.5) {
                zuoxiang = "坐未向丑兼坤艮";
            } else {
                zuoxiang = "坐未向丑正坐向";
            }
            zuogua = "坤卦";
        }

        if (tmp >= 217.6 && tmp <= 232.5) {
            if (tmp >= 217.6 && tmp < 225) {
                zuoxiang = "坐坤向艮兼未丑";
            } else if (tmp > 226 && tmp <= 232.5) {
                zuoxiang = "坐坤向艮兼申寅";
            } else {
                zuoxiang = "坐坤向艮正坐向";
            }
            zuogua = "坤卦";
        }

        if (tmp >= 232.6 && tmp <= 247.5) {
            if (tmp >= 232.6 && tmp < 240) {
                zuoxiang = "坐申向寅兼坤艮";
            } else if (tmp > 241 && tmp <= 247.5) {
                zuoxiang = "坐申向寅兼庚甲";
            } else {
                zuoxiang = "坐申向寅正坐向";
            }
            zuogua = "坤卦";
        }

        if (tmp >= 247.6 && tmp <= 262.5) {
            if (tmp >= 247.6 && tmp < 255) {
                zuoxiang = "坐庚向甲兼申寅";
            } else if (tmp > 256 && tmp <= 262.5) {
                zuoxiang = "坐庚向甲兼酉卯";
            } else {
                zuoxiang = "坐庚向甲正坐向";
            }
            zuogua = "兑卦";
        }

        if (tmp >= 262.6 && tmp <= 277.5) {
            if (tmp >= 262.6 && tmp < 270) {
                zuoxiang = "坐酉向卯兼庚甲";
            } else if (tmp > 271 && tmp <= 277.5) {
                zuoxiang = "坐酉向卯兼辛乙";
            } else {
                zuoxiang = "坐酉向卯正坐向";
            }
            zuogua = "兑卦";
        }

        if (tmp >= 277.6 && tmp <= 292.5) {
            if (tmp >= 277.6 && tmp < 285) {
                zuoxiang = "坐辛向乙兼酉卯";
            } else if (tmp > 286 && tmp <= 292.5) {
                zuoxiang = "坐辛向乙兼戌辰";
            } else {
                zuoxiang = "坐辛向乙正坐向";
            }
            zuogua = "兑卦";
        }

        if (tmp >= 292.6 && tmp <= 307.5) {
            if (tmp >= 292.6 && tmp < 300) {
                zuoxiang = "坐戌向辰兼辛乙";
            } else if (tmp > 301 && tmp <= 307.5) {
                zuoxiang = "坐戌向辰兼乾巽";
            } else {
                zuoxiang = "坐戌向辰正坐向";
            }
            zuogua = "乾卦";
        }

        if (tmp >= 307.6 && tmp <= 322.5) {
            if (tmp >= 307.6 && tmp < 315) {
                zuoxiang = "坐乾向巽兼戌辰";
            } else if (tmp > 316 && tmp <= 322.5) {
                zuoxiang = "坐乾向巽兼亥巳";
            } else {
                zuoxiang = "坐乾向巽正坐向";
            }
            zuogua = "乾卦";
        }

        if (tmp >= 322.6 && tmp <= 337.5) {
            if (tmp >= 322.6 && tmp < 330) {
                zuoxiang = "坐亥向巳兼乾巽";
            } else if (tmp > 331 && tmp <= 377.5) {
                zuoxiang = "坐亥向巳兼壬丙";
            } else {
                zuoxiang = "坐亥向巳正坐向";
            }
            zuogua = "乾卦";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled one leaves the current plan and canvas as
        // they are.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();

            Log.e("uri", selectedImage.toString());

            ContentResolver resolver = getContentResolver();

            // try-with-resources closes the stream even if decoding throws. An IOException,
            // including a Uri that cannot be opened, is only logged and leaves the old plan on
            // screen.
            try (InputStream in = resolver.openInputStream(selectedImage)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);

                mImageView.setImageBitmap(bitmap);
                // The next save binds a new canvas to the new plan's drawing cache, and the compass
                // that the last save hid shows again over the new plan.
                canvas = null;
                mIv.setVisibility(View.VISIBLE);

            } catch (IOException e) {
                Log.e("Exception", e.getMessage(), e);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    public void save(View view) {

        // The first save after a plan is loaded binds canvas to that call's drawing-cache bitmap.
        // Later saves of the same plan draw on the same Canvas object.
        Bitmap bg = mImageView.getDrawingCache();
        if (canvas == null) {
            canvas = new Canvas(bg);
        }

        // mIv's left and top, which onTouch changes while dragging, place the compass on the plan
        // bitmap at its current layout position.
        canvas.drawBitmap(mIv.getDrawingCache(), mIv.getLeft(),
                mIv.getTop(), null);

        // The composed bitmap is shown in the plan view before it is written out, so it stays
        // visible whether or not the write succeeds.
        mImageView.setImageBitmap(bg);
        boolean saved = saveImageToGallery(XiaLuoPanActivity.this, bg);

        // Hides the compass so only the composed copy stays visible; the toast then reports the
        // result of saveImageToGallery.
        mIv.setVisibility(View.GONE);
        Toast.makeText(this, saved ? "成功保存到相册" : "保存失败！", Toast.LENGTH_LONG).show();

    }

    /**
     * Writes mBitmap to file as a JPEG at quality 100 and logs the path. Every IOException inside
     * is caught and printed, so the path is logged whether or not the write worked.
     */
    public void saveMyBitmap(File file, Bitmap mBitmap) throws IOException {
        Log.i("tag", SystemClock.currentThreadTimeMillis() + "");

        try {
            // createNewFile leaves an existing file alone; the FileOutputStream that follows
            // truncates it before writing.
            file.createNewFile();
            FileOutputStream fOut = null;
            fOut = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            try {
                fOut.flush();
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.i("XiaLuoPanMainActivity", file.getAbsolutePath());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getRawX and getRawY are screen coordinates, so the delta does not shift as the
                // view moves under the finger, as view-relative coordinates would.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                // All four edges move by the same delta, so the size stays fixed: dragging right
                // by 10 pixels moves a view spanning 100–300 to 110–310.
                int l = v.getLeft() + dx;
                int b = v.getBottom() + dy;
                int r = v.getRight() + dx;
                int t = v.getTop() + dy;
                Log.i("life", " left = " + l + "  v.getLeft=" + v.getLeft() + " ; event.getRawX = " + event.getRawX() + " ; lastX = " + lastX + " dx = " + dx);

                // layout repositions the view directly, without touching its layout params.
                v.layout(l, t, r, b);

                // The new point becomes the base for the next MOVE, so each move applies only its
                // own increment.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
        // Returning true claims the gesture, which keeps MOVE events arriving after DOWN.
        return true;
    }

    /**
     * Sets mIv's image matrix to a 45-degree turn about the view's centre, then a shift by one
     * full width and height. Post operations apply in call order, so the turn happens before the
     * shift. The centre uses integer division, so a width of 101 turns about x 50.
     */
    private void testRotate() {
        Matrix matrix = new Matrix();
        int width = mIv.getWidth();
        int height = mIv.getHeight();
        matrix.postRotate(45, width / 2, height / 2);
        matrix.postTranslate(width, height);
        mIv.setImageMatrix(matrix);
    }

    /**
     * 保存图片到图库中
     *
     * @param context
     * @param bitmap
     * @return false when the file could not be written; the gallery is then left alone
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "FengShuiTu");
        // mkdir creates only this one folder under the external storage root. Its result is not
        // checked, so a folder that could not be made surfaces as the FileNotFoundException below.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Files are named by millisecond timestamp, so saves made in different milliseconds never
        // overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 最后通知图库更新
        // insertImage adds a second, MediaStore-owned copy of the JPEG, apart from the file
        // written above.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
        // The scan request names the storage root rather than the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        // true reflects only the file write; the result of insertImage is not checked.
        return true;
    }

    /**
     * Shows msg in a dialog that back presses and outside touches cannot dismiss. The 确定 button's
     * empty listener still closes it, since AlertDialog buttons dismiss the dialog by default.
     */
    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
