/*
 * Holds one element placed on a page: its id, type, location, size, user scale and 2x2 matrix with
 * offset, plus the image file that holds its pixels. The constructor and getDataLayerElement
 * convert between this screen-space form and the data-layer element. They scale coordinates by the
 * ratio of IntHolder.first or IntHolder.second to the MetaData page size, and they pack image
 * bytes or a source URL behind a 4-byte length header. Pixels are written to a file in a cache
 * directory and read back through a static pool of weak bitmap references that all elements share.
 * Move and scale change the matrix offset and then fold it into the location, so the offset
 * returns to zero after each call.
 */
package com.galdara.maxnerva.model.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.galdara.maxnerva.model.element.table.ElementFactory;
import com.galdara.maxnerva.util.BitmapUtils;
import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.HPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Base element. ElementFactory.createOfType chooses the instance used by clone and copyElement.
 * handleOtherElement, handleCloneElement, getShapeBytes, getShapeElementData and drawElement do
 * nothing or return null here, so element kinds can override them.
 */
public class Element {
    /**
     * Type codes stored in elementType and in the data-layer element. Only these two carry image
     * data; every other code goes through the shape hooks.
     */
    public static final int BINARY_IMAGE_TYPE = 0x1;
    public static final int URL_IMAGE_TYPE = 0x2;
    /**
     * getElementData sets mBitmapPath and mScaleBitmapPath to the file it last used, with "/small"
     * appended for the scaled path. The QR result is only stored and returned.
     */
    private String mBitmapPath, mScaleBitmapPath, mQrResult;
    public String getQrResult() {
        return mQrResult;
    }
    public void setQrResult(String mQrResult) {
        this.mQrResult = mQrResult;
    }
    public String getScaleBitmapPath() {
        return mScaleBitmapPath;
    }

    public void setScaleBitmapPath(String mScaleBitmapPath) {
        this.mScaleBitmapPath = mScaleBitmapPath;
    }

    public String getBitmapPath() {
        return mBitmapPath;
    }

    public void setBitmapPath(String bitmapPath) {
        this.mBitmapPath = bitmapPath;
    }
    /**
     * User scale that getWidth and getHeight multiply in. The width and height fields hold the
     * unscaled size, so the setters divide by it. Example: with mScale 2, setWidth(200) stores 100
     * and getWidth returns 200.
     */
    private float mScale = 1;

    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        this.sourceImageUrl = sourceImageUrl;
    }

    /**
     * Remote image address. When it is non-empty it is exported instead of the pixel file, unless
     * metaData.isSave2Vpd() is true.
     */
    private String sourceImageUrl;

    private String id;
    private int elementType;
    private float locationX, locationY;
    private  Bitmap thumbBitmap;
    private float width, height;
    private String elementDataUrl = "";
    private String mCompressFilePath; //压缩过的元素图片路径，设置后优先使用
    /**
     * Static pool shared by every Element and keyed by file path. The weak references let bitmaps
     * be collected, so each lookup must check the entry for null and for a recycled bitmap before
     * using it.
     */
    private static Map<String , WeakReference<Bitmap>> mElementBitmapPool = new HashMap<>();
    /**
     * Directory created under external storage, or under the data directory when external storage
     * is not mounted.
     */
    private String rootDirName = "ImageCacheDirectory";
    private Matrix matrix;
    private boolean mIsReshape;
    private boolean isSelected;
    /**
     * Scratch objects reused by getRectF and getElementRect. Both methods return the same
     * mDestRectF instance, and the next call to either one overwrites it.
     */
    private android.graphics.Matrix mElementMatrix = new android.graphics.Matrix();
    private RectF mDestRectF = new RectF();
    private RectF mSourceRectF = new RectF();

    /**
     * Receives the nine values of the android.graphics.Matrix passed to convertTo100.
     */
    private float[] values = new float[9];


    /**
     * A new element gets a random id and starts as a binary image at the origin. elementDataUrl
     * stays empty until setElementData creates a file.
     */
    public Element() {
        this.id = UUID.randomUUID().toString();
        this.elementType = BINARY_IMAGE_TYPE;
        this.locationX = 0;
        this.locationY = 0;
        this.matrix = new Matrix();
    }

    /**
     * Converts page coordinates to screen coordinates: each value is multiplied by IntHolder.first
     * or IntHolder.second and divided by the page width or height. Example: x 500 on a 1000-wide
     * page with IntHolder.first 1080 gives 540. The pixel file gets a fresh random name, so the
     * data-layer id does not name the file.
     */
    public Element(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        this.id = e.id.toString();
        this.elementType = e.elementType;
        this.locationX = (float) e.location.x * IntHolder.first / metaData.getWidth();
        this.locationY = (float) e.location.y * IntHolder.second / metaData.getHeight();
        this.width = (float) e.size.x * IntHolder.first / metaData.getWidth();
        this.height = (float) e.size.y * IntHolder.second / metaData.getHeight();
        this.matrix = new Matrix(e.matrix);
        this.elementDataUrl = getElementPath(UUID.randomUUID().toString());
        this.mBitmapPath = elementDataUrl;
        this.mScaleBitmapPath = elementDataUrl + "/small";
        // Binary images write their payload to the new file at once. URL images turn the payload
        // into the source string using the platform default charset. Every other type goes to
        // handleOtherElement.
        if (this.elementType == BINARY_IMAGE_TYPE) {
            byte[] bytes = readLengthPrefixed(e.data);
            this.saveData(this.elementDataUrl, bytes);
        } else if (this.elementType == URL_IMAGE_TYPE) {
            byte[] bytes = readLengthPrefixed(e.data);
            sourceImageUrl = new String(bytes);
        }else {
            handleOtherElement(elementType,e.data);
        }
    }

    /**
     * Reads the 4-byte header with ByteConverter.bytesToInt and returns that many bytes after it;
     * any bytes beyond that length are ignored. A short array, or a length that is negative or
     * larger than the bytes left, throws IllegalArgumentException, which escapes the constructor.
     * Example: a 10-byte array with header 6 returns bytes 4 to 9, while header 7 throws.
     */
    private static byte[] readLengthPrefixed(byte[] data) {
        if (data == null || data.length < 4) {
            throw new IllegalArgumentException("element data too short");
        }
        int len = ByteConverter.bytesToInt(data);
        if (len < 0 || len > data.length - 4) {
            throw new IllegalArgumentException("invalid element data length: " + len);
        }
        byte[] bytes = new byte[len];
        System.arraycopy(data, 4, bytes, 0, len);
        return bytes;
    }

    /**
     * Receives the raw data of non-image types with the length header still in place.
     */
    public void handleOtherElement(int type,byte[] data){

    }


    public void setElementDataUrl(String elementDataUrl) {
        this.elementDataUrl = elementDataUrl;
    }


    public void setScale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public void setCompressFilePath(String path) {
        this.mCompressFilePath = path;
    }
    /**
     * Drawing hook; it draws nothing here.
     */
    public void drawElement(Matrix m, Canvas canvas) {

    }

    /**
     * Builds the instance through ElementFactory and keeps the id, so the clone equals the
     * original. The matrix is cloned, but the file paths are shared, so both elements read the
     * same image file. Width and height are copied through getWidth and getHeight, so the stored
     * size already includes this element's scale, while mScale and the selection flag are not
     * copied. handleCloneElement then lets an element kind copy its own fields.
     */
    @Override
    public Element clone() {
        Element element =  ElementFactory.createOfType(elementType);
        element.id = this.id;
        element.elementType = this.elementType;
        element.locationX = this.locationX;
        element.locationY = this.locationY;
        element.matrix = this.matrix.clone();
        element.width = this.getWidth();
        element.height = this.getHeight();
        element.elementDataUrl = this.elementDataUrl;
        element.mCompressFilePath = this.mCompressFilePath;
        element.mBitmapPath = this.mBitmapPath;
        element.mScaleBitmapPath = this.mScaleBitmapPath;
        element.sourceImageUrl = this.sourceImageUrl;
        handleCloneElement(element);
        return element;
    }
    public void handleCloneElement(Element e){

    }
    /**
     * Unlike clone, this does not copy the id or call handleCloneElement. The copy is shifted 20
     * units right and down and starts selected, while the image file stays shared with this
     * element.
     */
    public Element copyElement() {
        Element e = ElementFactory.createOfType(this.elementType);
        e.elementType = this.elementType;
        e.locationX = this.locationX + 20;
        e.locationY = this.locationY + 20;
        e.matrix = this.matrix.clone();
        e.width = this.getWidth();
        e.height = this.getHeight();
        e.elementDataUrl = this.elementDataUrl;
        e.mCompressFilePath = this.mCompressFilePath;
        e.mBitmapPath = this.mBitmapPath;
        e.mScaleBitmapPath = this.mScaleBitmapPath;
        e.sourceImageUrl = this.sourceImageUrl;
        e.setSelected(true);
        return e;
    }
    /**
     * Takes back the 20-unit shift that copyElement adds, so the copy sits exactly on top of this
     * element.
     */
    public Element copyElementWithoutLocationChange() {
        Element e = copyElement();
        e.locationY -= 20;
        e.locationX -= 20;
        return e;
    }

    /**
     * Inverse of the constructor: screen values are multiplied by the page size and divided by
     * IntHolder.first or IntHolder.second. Example: x 540 with page width 1000 and IntHolder.first
     * 1080 gives 500.
     */
    public com.lorrito.datalayer.share.Element getDataLayerElement(MetaData metaData) {
        com.lorrito.datalayer.share.Element e = new com.lorrito.datalayer.share.Element();
        e.id = new Guid(this.id);
        e.elementType = this.elementType;
        e.matrix = this.matrix.getMatrix22();
        e.size = new HPoint();
        e.size.y = this.getHeight() * metaData.getHeight() / IntHolder.second;
        e.size.x = this.getWidth() * metaData.getWidth() / IntHolder.first;
        e.location = new HPoint();
        e.location.x = this.locationX * metaData.getWidth() / IntHolder.first;
        e.location.y = this.locationY * metaData.getHeight() / IntHolder.second;

        // Image elements may change type on export. A non-empty source URL is written as
        // URL_IMAGE_TYPE unless isSave2Vpd() is true; otherwise the stored file is embedded as
        // BINARY_IMAGE_TYPE. Both payloads use the 4-byte length header that readLengthPrefixed
        // expects.
        if (e.elementType == BINARY_IMAGE_TYPE || e.elementType == URL_IMAGE_TYPE) {
            boolean used = false;
            if (!TextUtils.isEmpty(this.sourceImageUrl) && !metaData.isSave2Vpd()) {
                e.elementType = URL_IMAGE_TYPE;
                byte[] source = sourceImageUrl.getBytes();
                byte[] sourceData = new byte[source.length + 4];
                System.arraycopy(ByteConverter.intToBytes(source.length), 0, sourceData, 0, 4);
                System.arraycopy(source, 0, sourceData, 4, source.length);
                e.data = sourceData;
                used = true;
            }
            if (!used && !TextUtils.isEmpty(this.elementDataUrl)) {
                e.elementType = BINARY_IMAGE_TYPE;
                File file = new File(this.elementDataUrl);
                // If the file does not exist, e.data stays unset even though the type was already
                // set to BINARY_IMAGE_TYPE.
                if (file.exists()) {
                    byte[] imageBytes = getDataInFile(this.elementDataUrl);
                    byte[] elementData = new byte[imageBytes.length + 4];
                    System.arraycopy(ByteConverter.intToBytes(imageBytes.length), 0, elementData, 0, 4);
                    System.arraycopy(imageBytes, 0, elementData, 4, imageBytes.length);
                    e.data = elementData;
                }
            }
        }else {
            // Other types get their payload from getShapeBytes; a null result leaves e.data unset.
            byte[] data = getShapeBytes();
            if(data != null)
            e.data = data;
        }
        return e;
    }
    protected byte[] getShapeBytes(){return null;}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public float getLocationX() {
        return locationX;
    }

    public void setLocationX(float locationX) {
        this.locationX = locationX;
    }

    public float getLocationY() {
        return locationY;
    }
    public boolean isReshape() {
        return mIsReshape;
    }
    public void setLocationY(float locationY) {
        this.locationY = locationY;
    }
    public void setReshape(boolean mIsReshape) {
        this.mIsReshape = mIsReshape;
    }
    public float getWidth() {
        return width*this.mScale;
    }

    public void setWidth(float width) {
        this.width = width/this.mScale;
    }

    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        Log.d("TAG", "setSelected: " +selected);
        isSelected = selected;
    }

    public float getHeight() {
        return height*this.mScale;
    }

    public void setHeight(float height) {
        this.height = height/this.mScale;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Uses mCompressFilePath when it is set, otherwise elementDataUrl. A live, unrecycled entry in
     * the pool is reused; otherwise the file is decoded, sampled to fit IntHolder.first by
     * IntHolder.second, and stored in the shared pool. Both branches point the bitmap paths at the
     * chosen file.
     */
    public Bitmap getElementData() {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(mCompressFilePath)) {
            if (mElementBitmapPool.containsKey(mCompressFilePath) && mElementBitmapPool.get(mCompressFilePath) != null && mElementBitmapPool.get(mCompressFilePath).get() != null && !mElementBitmapPool.get(mCompressFilePath).get().isRecycled()) {
                mBitmapPath = mCompressFilePath;
                mScaleBitmapPath = mCompressFilePath + "/small";
                bitmap = mElementBitmapPool.get(mCompressFilePath).get();
            } else {
                bitmap = BitmapUtils.decodeSampledBitmap(new File(mCompressFilePath), IntHolder.first, IntHolder.second);
                mElementBitmapPool.put(mCompressFilePath, new WeakReference<>(bitmap));
                mBitmapPath = mCompressFilePath;
                mScaleBitmapPath = mCompressFilePath + "/small";
            }
        } else {
            if (mElementBitmapPool.containsKey(elementDataUrl) && mElementBitmapPool.get(elementDataUrl) != null && mElementBitmapPool.get(elementDataUrl).get() != null && !mElementBitmapPool.get(elementDataUrl).get().isRecycled()) {
                mBitmapPath = elementDataUrl;
                mScaleBitmapPath = elementDataUrl+"/small";
                bitmap = mElementBitmapPool.get(elementDataUrl).get();
            } else {
                bitmap = BitmapUtils.decodeSampledBitmap(new File(elementDataUrl), IntHolder.first, IntHolder.second);
                mElementBitmapPool.put(elementDataUrl, new WeakReference<>(bitmap));
                mBitmapPath = elementDataUrl;
                mScaleBitmapPath = elementDataUrl+"/small";
            }

        }
        return bitmap;
    }
  public ElementData getShapeElementData(){return null;}
    /**
     * The cached thumbBitmap is returned only when its size matches the request exactly. Otherwise
     * elementDataUrl is decoded on every call, ignoring mCompressFilePath, and the result is not
     * stored in thumbBitmap.
     */
    public Bitmap getThumbElementData(int requestWidth, int requestHeight) {
        Bitmap bitmap = this.thumbBitmap;
        if (bitmap == null || bitmap.getWidth() != requestWidth || bitmap.getHeight() != requestHeight) {
            bitmap = BitmapUtils.decodeSampledBitmap(new File(this.elementDataUrl), requestWidth, requestHeight);
        }
        return bitmap;
    }

    /**
     * Creates a file name on first use. Every call writes the bitmap as a PNG at quality 100 into
     * the same file, replacing its contents.
     */
    public void setElementData(Bitmap elementData) {
        if (this.elementDataUrl.equals("")) {
            this.elementDataUrl = getElementPath(UUID.randomUUID().toString());
        }
        this.saveData(this.elementDataUrl, Bitmap2Bytes(elementData));
    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * mkdirs runs only when the directory is missing, and its result is not checked. If the
     * directory cannot be made, the failure shows up later as an exception that saveData prints
     * and swallows.
     */
    private String getElementPath(String fileName) {
        File fileDir;
        String sdState = Environment.getExternalStorageState();
        if (sdState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            fileDir = Environment.getExternalStorageDirectory();
        } else {
            fileDir = Environment.getDataDirectory();
        }
        File elementPath = new File(fileDir.toString() + File.separator + rootDirName);
        if (!elementPath.exists()) {
            elementPath.mkdirs();
        }
        return elementPath.toString() + File.separator + fileName;
    }

    /**
     * The array is sized by available(). If an IOException occurs, an empty array is returned, so
     * callers never receive null.
     */
    private byte[] getDataInFile(String url) {
        FileInputStream fis = null;
        byte[] bytes= null;
        try {
            fis = new FileInputStream(url);
            bytes = new byte[fis.available()];
            fis.read(bytes);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes == null ? new byte[]{} : bytes;
    }

    public String getElementDataUrl() {
        return elementDataUrl;
    }

    /**
     * Creates the file when it is absent, then overwrites it with data. Any exception is printed
     * and swallowed, so the caller gets no sign that the write failed. The close in finally
     * repeats the earlier close; closing a FileOutputStream twice has no effect.
     */
    public void saveData(String elementDataUrl, byte[] data) {
        File file = new File(elementDataUrl);
        FileOutputStream out = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            out.write(data);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request.
     * Example: a 4000x3000 image against 1000x1000 gives halves of 2000x1500. At 1 both halves are
     * larger, so the value becomes 2; 2000/2 is 1000, which is not larger than 1000, so the result
     * is 2.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * Adds scale to mScale with two caps: the shown width may not exceed IntHolder.first and the
     * shown height may not exceed IntHolder.second. Shrinking stops at 0.3. The offset then moves
     * by half the size change so the element resizes about its centre, is clamped, and is folded
     * into the location.
     */
    public void scaleElement(float scale){
        float oldScale = this.mScale;
        float screenWidth = IntHolder.first;
        float screenHeight = IntHolder.second;

        // When the enlarged width would exceed the screen, the scale is set so the width exactly
        // fills it instead of adding scale.
        if (screenWidth < this.width*(this.mScale+scale)) {
            this.mScale = IntHolder.first/this.width;
        } else {
            this.mScale += scale;
        }

        if (screenHeight < this.height*(this.mScale+scale)) {
            if (this.mScale > (IntHolder.second/this.height)) {
                this.mScale = IntHolder.second/this.height;
            }

        }
        if (this.mScale < 0.3)
            this.mScale = 0.3f;

        // Example: width 100 going from scale 1 to 1.5 adds 100 times -0.5 divided by 2, which is
        // -25, to offsetX. The element moves 25 units left while it grows by 50, so its centre
        // stays put.
        matrix.offsetX += (this.width*(oldScale-this.mScale))/2;
        matrix.offsetY += (this.height*(oldScale-this.mScale))/2;
        // These clamps keep location plus offset at 0 or more, and cap the offset itself at the
        // screen size minus the shown size.
        if (matrix.offsetX < (0-this.locationX)) {
            matrix.offsetX = (0-this.locationX);
        }
        if (matrix.offsetY < (0-this.locationY)) {
            matrix.offsetY = (0-this.locationY);
        }
        if (matrix.offsetX > (screenWidth-this.width*this.mScale)) {
            matrix.offsetX = (screenWidth-this.width*this.mScale);
        }
        if (matrix.offsetY > (screenHeight-this.height*this.mScale)) {
            matrix.offsetY = (screenHeight-this.height*this.mScale);
        }
        this.locationX += matrix.offsetX;
        this.locationY += matrix.offsetY;
        matrix.offsetX = 0;
        matrix.offsetY = 0;
    }

    /**
     * The distances are added to the offset and folded into the location at once, together with
     * any offset still pending. The matrix offset is zero afterwards.
     */
    public void moveElement(float distanceX, float distanceY) {
        matrix.offsetX += distanceX;
        matrix.offsetY += distanceY;

        this.locationX += matrix.offsetX;
        this.locationY += matrix.offsetY;
        matrix.offsetX = 0;
        matrix.offsetY = 0;
    }

    /**
     * Loads the 2x2 part and the offset into an android.graphics.Matrix, with m21 as the x skew
     * and m12 as the y skew, then rotates by degrees about the origin. Only the 2x2 part is copied
     * back, so the stored offset keeps its old value even though postRotate also rotates it.
     */
    public void rotateElement(float degrees) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();

        matrix.setValues(new float[]{
                this.matrix.m11, this.matrix.m21 , this.matrix.offsetX ,
                this.matrix.m12, this.matrix.m22, this.matrix.offsetY ,
                0, 0, 1
        });
        matrix.postRotate(degrees);
        float[] values = new float[9];
        matrix.getValues(values);
        this.matrix.m11 = values[android.graphics.Matrix.MSCALE_X];
        this.matrix.m21 = values[android.graphics.Matrix.MSKEW_X];
        this.matrix.m12 = values[android.graphics.Matrix.MSKEW_Y];
        this.matrix.m22 = values[android.graphics.Matrix.MSCALE_Y];
    }

    /**
     * The angle is rounded to whole degrees, so the rect methods can compare it with exactly 90
     * and -90. Example: m11 0 and m21 1 give atan2 of 90 degrees, returned as -90.
     */
    public float getAngle() {
        // 由矩阵计算旋转角度（度）
         return 0-Math.round(Math.atan2(this.matrix.m21, this.matrix.m11) * (180 / Math.PI));
    }

    /**
     * Bounds from the location and the shown size, without the matrix offset. At a quarter turn,
     * width and height swap around the same centre. Example: a 200x100 element at (0,0) has l
     * moved by +50 and t by -50, giving (50,-50,150,150).
     */
    public Rect getSourceRect() {
        float l = this.locationX;
        float t = this.locationY;
        float width = getWidth();
        float height = getHeight();
        Rect rect = null;
        if (this.getAngle() == 90 || this.getAngle() == -90) {
            l += (width - height) / 2f;
            t -= (width - height) / 2f;
            rect = new Rect((int) l, (int) t, (int) (l + height), (int) (t + width));
        } else {
            rect = new Rect((int) l, (int) t, (int) (l + width), (int) (t + height));
        }
        return rect;
    }

    /**
     * Maps location through the view matrix m and multiplies the scaled size by m's scale; only the
     * diagonal of m is used.
     */
    public Rect getRect(Matrix m) {
        // The location is scaled by the view matrix first; the element's own offset and the view
        // offset are then added unscaled.
        float l = locationX * m.m11 + this.matrix.offsetX + m.offsetX;
        float t = locationY * m.m22 + this.matrix.offsetY + m.offsetY;
        float width = getWidth() * m.m11;
        float height = getHeight() * m.m22;
        Rect rect = null;
        if (this.getAngle() == 90 || this.getAngle() == -90) {
            l += (width - height) / 2f;
            t -= (width - height) / 2f;
            rect = new Rect((int) l, (int) t, (int) (l + height), (int) (t + width));
        } else {
            rect = new Rect((int) l, (int) t, (int) (l + width), (int) (t + height));
        }
        return rect;
    }

    /**
     * Same box as getSourceRect, except that the pending matrix offset is included.
     */
    public Rect getRect() {
        float l = this.locationX + this.matrix.offsetX;
        float t = this.locationY + this.matrix.offsetY;
        float width = getWidth();
        float height = getHeight();
        Rect rect = null;
        if (this.getAngle() == 90 || this.getAngle() == -90) {
            l += (width - height) / 2f;
            t -= (width - height) / 2f;
            rect = new Rect((int) l, (int) t, (int) (l + height), (int) (t + width));
        } else {
            rect = new Rect((int) l, (int) t, (int) (l + width), (int) (t + height));
        }
        return rect;
    }

    /**
     * For image types, the bitmap's own bounds are mapped through three steps: scale to the shown
     * size, rotation about the element's centre, and translation to location plus offset. The
     * result is the bounding box of the rotated element, or an empty rect when no bitmap loads.
     * Other types get the unrotated box from location and size. The image branch may decode a file
     * through getElementData.
     */
    public RectF getRectF() {
        if (elementType == BINARY_IMAGE_TYPE || elementType == URL_IMAGE_TYPE) {
            Bitmap bitmap = getElementData();
            mDestRectF.setEmpty();
            if (bitmap != null) {
                float scaleX = getWidth() / bitmap.getWidth();
                float scaleY = getHeight() / bitmap.getHeight();
                mElementMatrix.setScale(scaleX, scaleY);
                mElementMatrix.postRotate(getAngle(), getWidth() / 2f, getHeight() / 2f);
                mElementMatrix.postTranslate(getLocationX() + getMatrix().offsetX, getLocationY() + getMatrix().offsetY);
                mSourceRectF.left = 0;
                mSourceRectF.top = 0;
                mSourceRectF.right = bitmap.getWidth();
                mSourceRectF.bottom = bitmap.getHeight();
                mElementMatrix.mapRect(mDestRectF, mSourceRectF);
            }
        } else {
            mDestRectF.setEmpty();
            mDestRectF.left = getLocationX() + getMatrix().offsetX;
            mDestRectF.top = getLocationY() + getMatrix().offsetY;
            mDestRectF.right = mDestRectF.left + getWidth();
            mDestRectF.bottom = mDestRectF.top + getHeight();
        }
        return mDestRectF;
    }

    /**
     * Same as the image branch of getRectF, but applied to every type. getWidth() / 2 here is
     * float division because getWidth returns a float.
     */
    public RectF getElementRect() {
        Bitmap bitmap = getElementData();
        mDestRectF.setEmpty();
        if (bitmap != null) {
            float scaleX = getWidth() / bitmap.getWidth();
            float scaleY = getHeight() / bitmap.getHeight();
            mElementMatrix.setScale(scaleX, scaleY);
            mElementMatrix.postRotate(getAngle(), getWidth() / 2, getHeight() / 2);
            mElementMatrix.postTranslate(getLocationX() + getMatrix().offsetX, getLocationY() + getMatrix().offsetY);
            mSourceRectF.left = 0;
            mSourceRectF.top = 0;
            mSourceRectF.right = bitmap.getWidth();
            mSourceRectF.bottom = bitmap.getHeight();
            mElementMatrix.mapRect(mDestRectF, mSourceRectF);
        }
        return mDestRectF;
    }
    /**
     * Reads the size as shown, then resets mScale to 1, so the user's scale stays in the size. Then
     * it applies the scale (values[0], values[4]) and translation (values[2], values[5]) of change.
     * Example: x=10 with scale 2 and translation 5 gives 25.
     */
    public void convertTo100(android.graphics.Matrix change) {
        change.getValues(values);
        float mX = getLocationX();
        float mY = getLocationY();
        float mW = getWidth();
        float mH = getHeight();
        this.mScale = 1;
        Log.d("TAG", "convertTo100: scaleX = " + values[0]+" , scaleY = " + values[4]+" , width = "+mW+" , height = "+mH);
        setWidth(mW * values[0]);
        setHeight(mH * values[4]);
        setLocationX(mX * values[0] + values[2]);
        setLocationY(mY * values[4] + values[5]);
    }


   /**
    * Elements are equal by id alone, ignoring case. An element is never equal to one whose id is
    * empty.
    */
   @Override
   public  boolean equals(Object otherElement) {
        if (otherElement != null && otherElement instanceof Element) {
            String elementId = ((Element) otherElement).getId();
            return !TextUtils.isEmpty(elementId) && elementId.equalsIgnoreCase(this.id);
        }
        return false;
    }

    /**
     * The other element's matrix object is shared, not copied, so a later rotation on either
     * element changes both. Scale is set before width and height so that setWidth divides by the
     * same scale. Example: other width 100 at scale 2 shows 200, and 200/2 stores 100 here.
     */
    public void cloneData(Element e) {
        this.id = e.getId();
        this.locationX = e.getLocationX();
        this.locationY = e.getLocationY();
        this.elementType = e.getElementType();
        this.matrix = e.getMatrix();
        this.mScale = e.getScale();
        this.setScale(e.getScale());
        this.setWidth(e.getWidth());
        this.setHeight(e.getHeight());
    }

    /**
     * Recycles every live bitmap in the static pool, including bitmaps that other elements use.
     * The entries stay in the map, and getElementData skips them as recycled and decodes the file
     * again.
     */
    public void clearData() {
        for (Map.Entry<String, WeakReference<Bitmap>> item : mElementBitmapPool.entrySet()) {
            WeakReference<Bitmap> reference = item.getValue();
            if (reference != null && reference.get() != null && !reference.get().isRecycled()) {
                reference.get().recycle();
            }
        }
    }
    /**
     * Turns each pair of hex digits into one byte, high digit first. Example: "1f" gives 31. An
     * odd-length input throws StringIndexOutOfBoundsException on the last pair, and
     * Character.digit returns -1 for a non-hex character.
     */
    protected byte[] hexStringToByteArray(String input) {
        int len = input.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(input.charAt(i), 16) << 4)
                    + Character.digit(input.charAt(i + 1), 16));
        }
        return bytes;
    }
}
