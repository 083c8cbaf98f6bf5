/*
 * Singleton that brings content onto the active board in three ways: it imports a package file
 * through ImportTask, adds a single file through AddClipElementTask, and uploads a file through
 * UploadFileTask. addUploadedFiles turns server file ids into placeholder clips in the active
 * board's group, and syncClips queues them in pendingClips before running ResetClipStateTask.
 * uploadPendingClips then starts one RxJava chain per clip that fetches the converted image URL,
 * downloads it with ClipDownloadFunction and wraps it in retryWhen. The helper classes read and
 * write its package-level state: cancelled, success, pendingClips, pendingCount, uploadsDone,
 * waiter, and the disposables that cancel() clears.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.api.UploadFileTask;
import com.galdara.maxnerva.network.param.GetUploadApplyFileIdParameter;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.Md5Util;
import com.lorrito.datalayer.MeetingCenter.BooleanSignal;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

public class ClipImporter {

	/**
	 * Matches eight, four, four, four and twelve lowercase letters or digits joined by hyphens,
	 * optionally followed by an image extension; parseFileIds uses it to find the id segment of a
	 * URL.
	 */
	private static final String UUID_PATTERN="([a-z0-9]{8})-(([a-z0-9]{4})-){3}([a-z0-9]{12})(.jpg|.png|.bmp)?";
	static Map<String,Boolean> stateMap=new ConcurrentHashMap<>();
	private static final int FLAG=1;

	private static ClipImporter instance;

	public interface FinishCallback{
		void onFinished();
	}

	private List<ChangeListener> listeners;

	public interface ChangeListener{
		void onChanged();
	}

	/**
	 * Only the creation of the list is guarded by the class lock; the add itself runs
	 * unsynchronized, and this class offers no way to remove a listener.
	 */
	public void addListener(ChangeListener l){
		if (listeners==null) {
			synchronized (ClipImporter.class) {
				if (this.listeners == null) {
					this.listeners = new ArrayList<>();
				}
			}
		}
		this.listeners.add(l);
	}

	/**
	 * Lazily creates the single shared importer on first use, taking the class lock only while the
	 * instance is still null.
	 */
	public static ClipImporter getInstance(){
		if (instance==null){
			synchronized (ClipImporter.class){
				if (instance==null){
					instance=new ClipImporter();
				}
			}
		}
		return instance;
	}

	private ClipImporter(){

	}

	/**
	 * ImportTask invokes this after a package import finishes or fails, on the executor thread; a
	 * cancelled import returns before reaching it.
	 */
	FinishCallback finishCallback;

	/**
	 * Returns this so the call can be chained with importPackage.
	 */
	public ClipImporter setFinishCallback(FinishCallback finishCallback) {
		this.finishCallback = finishCallback;
		return this;
	}

	/**
	 * 导入Vpf文件，如果overwrite为true，则用导入文件的内容覆盖现有的内容。
	 * @param overWrite 是否用新导入文件的页替换现有的页
	 */
	public void importPackage(final Context context, final File file, final boolean overWrite){
		LoadingUtils.setContext(context);
		LoadingUtils.setLoading(true);
		LoadingUtils.setProgress(0);
		// Cleared on every new import so that an earlier cancel() does not stop this one at its
		// first clip.
		cancelled=false;
		// Only appends are limited: with 100 clips already on the board and overWrite false, a
		// toast is shown and nothing is queued. With overWrite true the check is skipped because
		// ImportTask clears the board first.
		if(!overWrite && GlobalState.getActiveBoardModel().getClipCount()>=100){
			Toast.makeText(context,String.format(context.getString(R.string.clip_count_out_of_limit),100),Toast.LENGTH_SHORT).show();
			LoadingUtils.setLoading(false);
			LoadingUtils.dismissLoading();
			return;
		}
		// Parsing and scaling run on the task executor, not on the caller's thread.
		TaskExecutor.getInstance().execute(new ImportTask(this,file,overWrite,context));
	}

	/**
	 * 在后台导入单个文件
	 */
	public void importFile(Context context ,File file){
		// Inside a meeting whose permission is not open, the call returns silently without
		// touching the loading UI.
		if (MeetingSessionManager.getInstance().hasMeetingId()&&!GlobalState.meetingHandler.isPermissionOpen())
			return;
		LoadingUtils.setContext(context);
		TaskExecutor.getInstance().execute(new AddClipElementTask(this,context,file));
	}


	void notifyClipAdded(Clip clip){
		// The clip's last element is taken as the newly added one, so the clip must hold at least
		// one element or get throws.
		List<Element> elements=clip.getElements();
		Element element=elements.get(elements.size()-1);
		EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_ELEMENT));
		// In a meeting, only that single element is pushed to the editor view, with an empty list
		// of removed ids.
		if (MeetingSessionManager.getInstance().hasMeetingId()) {
			List<Element> addedElements=new ArrayList<>();
			addedElements.add(element);
			((ClipEditorView)GlobalState.getActiveBoardModel()).updateElements(clip,addedElements,new ArrayList<String>());
		}
		EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ADD_ELEMENT,element));
	}

	/**
	 * Upper bound for the upload chunk size: 1,024,000 bytes.
	 */
	private static final long CHUNK_SIZE=1024 * 1000L;
	UploadFileTask uploader;
	private CompositeDisposable disposables=new CompositeDisposable();

	/**
	 * 上传文件
	 */
	public void uploadFile(final Context context, final File file){
		if (MeetingSessionManager.getInstance().hasMeetingId()&&!GlobalState.meetingHandler.isPermissionOpen())
			return;
		if (file.exists()) {
			// Files over 52,428,800 bytes (50 × 1024 × 1024) are refused with a toast.
			if (file.length() > 52428800L) {
				Toast.makeText(context, context.getResources().getString(R.string.error_convert_max_Size), Toast.LENGTH_SHORT).show();
			} else {
				LoadingUtils.setContext(context);
				GetUploadApplyFileIdParameter parameter = new GetUploadApplyFileIdParameter();
				// The MD5 is computed on the calling thread before the upload starts, so large
				// files delay the return.
				String md5 = Md5Util.computeFileMd5(file);

				// The chunk size is the smaller of file length and CHUNK_SIZE: a 300,000-byte file
				// uses 300,000, and a 5 MB file uses 1,024,000.
				parameter.setChunkSize(file.length() < CHUNK_SIZE ? file.length() : CHUNK_SIZE);
				parameter.setMd5(md5);
				parameter.setSize(file.length());
				parameter.setFileName(file.getName());

				// Kept in a field so that cancel() and pause() can stop it; a second upload
				// replaces the reference to the first.
				uploader=new UploadFileTask(new IoScheduler(),new MainThreadScheduler(),file);
				uploader.setListener(new ClipTimeoutCallback(this,context));
				uploader.request(null,new ClipImportCallback(this,context));
				// Registering the disposable lets cancel() dispose the upload along with the
				// download chains.
				disposables.add(uploader.getDisposable());
			}
		} else {
			// A missing file also closes any loading indicator a caller may have opened.
			LoadingUtils.setLoading(false);
			LoadingUtils.dismissLoading();
			Toast.makeText(context, context.getResources().getString(R.string.file_not_exits), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 将上传之后的文件fileID，加载到当前页面
	 * @param uploadFileId
	 */
	void addUploadedFiles(Context context,String[] uploadFileId){
		Log.d("TAG", "loadConvertFileImage: uploadFileId.length = " + uploadFileId.length);
		// The group copies the active board group's id, meta data and name, so the new clips join
		// that group rather than a new one.
		ClipGroup clipGroup = new ClipGroup(IntHolder.first,IntHolder.second);
		clipGroup.setId(GlobalState.getActiveBoardModel().getClipGroup().getId());
		clipGroup.setMetaData(GlobalState.getActiveBoardModel().getClipGroup().getMetaData());
		clipGroup.setName(GlobalState.getActiveBoardModel().getClipGroup().getName());
		for (String id :uploadFileId){
			Clip clip = new Clip(clipGroup);
			clip.isPrepared = false;
			clip.hasImageSynchronized = false;
			clip.uploadFileId = id;
			clip.isSend = true;
			// addOrCoverClip may return a different instance, so the flags are set again on the
			// returned clip below.
			clip = GlobalState.getActiveBoardModel().addOrCoverClip(clip, false);

			// The limit event is posted once for every id added while the board holds 100 or more
			// clips; adding is not stopped.
			if(GlobalState.getActiveBoardModel().getClipCount()>= 100){
				EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
			}
			clip.isPrepared = false;
			clip.isSend = true;
			clip.hasSynchronized = false;
			clip.hasImageSynchronized = false;
			clipGroup.addClip(clip);
			EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
		}
		// The first new clip becomes active; with an empty id array the active id becomes "".
		String nextId = clipGroup.getClipCount()>0?clipGroup.getClipAtIndex(0).getId():"";
		GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(nextId);
		EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_GROUP));
		EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));


		// Queues the downloads before the meeting view is updated and the loading indicator is
		// closed.
		syncClips(context,clipGroup);
		if (MeetingSessionManager.getInstance().hasMeetingId())
			((ClipEditorView)GlobalState.getActiveBoardModel()).setClipGroup(clipGroup);
		if (MeetingSessionManager.getInstance().hasMeetingId())
			((ClipEditorView)GlobalState.getActiveBoardModel()).showClipById(nextId);

		LoadingUtils.setLoading(false);
		LoadingUtils.dismissLoading();
	}

	private void syncClips(final Context context,@NonNull ClipGroup clipGroup) {
		// Each clip is marked unsynchronized and then appended; addAll does not skip clips already
		// in the list.
		final CopyOnWriteArrayList<Clip> clips = clipGroup.getClips();
		for (Clip clip:clips){
			clip.hasSynchronized = false;
		}
		pendingClips.addAll(clips);
		TaskExecutor.getInstance().execute(new ResetClipStateTask(this,context));
	}


	/**
	 * Number of clip downloads started by uploadPendingClips and not yet finished; this class
	 * reads and increments it but never assigns it.
	 */
	AtomicInteger pendingCount;
	/**
	 * Set true at the start of each pass over pendingClips and false as soon as one download is
	 * started.
	 */
	boolean uploadsDone;
	/**
	 * A copy-on-write list, so uploadPendingClips can remove entries while iterating over a
	 * snapshot without a ConcurrentModificationException.
	 */
	CopyOnWriteArrayList<Clip> pendingClips=new CopyOnWriteArrayList<>();
	BooleanSignal waiter=new BooleanSignal(false);

	/**
	 * 逐个处理待同步的Clip；进行中的数量过多时先等待waiter
	 * @param context
	 */
	void uploadPendingClips(@NonNull Context context){

		// Clips no longer on the board (index -1) are dropped without being counted. When more
		// than one download is in flight, the loop blocks on waiter for up to 10,000 ms and then
		// continues, even if the wait timed out. With pendingCount at 2 and four clips queued,
		// each clip can wait up to 10 s, so this must run off the main thread. Only unprepared
		// clips that have an uploadFileId are started.
		uploadsDone=true;
		for(Clip clip:pendingClips){
			if (clip!=null&&GlobalState.getActiveBoardModel().getClipIndex(clip.getId())==-1){
					pendingClips.remove(clip);
				continue;
			}
			if (pendingCount.get()>1){
				try {
					waiter.awaitWithTimeout(10000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if (clip!=null&& !clip.isPrepared && !TextUtils.isEmpty(clip.uploadFileId)){
				pendingCount.incrementAndGet();
				uploadsDone = false;
				uploadClip(clip,context);
			}
		}
	}

	private void uploadClip(final Clip clip,final Context context){
		// The chain resolves a URL, downloads the body and writes it to disk on io threads; its
		// disposable is kept so that cancel() can stop it.
		final Disposable disposable = downloadClipImage(context, clip, clip.uploadFileId)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMap(new ClipDownloadFunction(this,clip,context))
				.retryWhen(new ClipRetryFunction(this))
				.subscribe(new IgnoreStringConsumer(this), new ErrorLogConsumer(this), new ClipSaveAction(this,clip));
		disposables.add(disposable);
	}

	private Observable<ResponseBody> downloadClipImage(Context context, Clip clip, String uploadFileId) {
		// If CachedConvertImageFilter rejects the URL, no body is requested and the chain
		// completes without downloading.
		return fetchConvertedImage(uploadFileId).filter(new CachedConvertImageFilter(this,clip,context))
				.flatMap(new ConvertImageUrlMapper(this,clip,context));
	}

	private Observable<String> fetchConvertedImage(String uploadFileId) {
		// The file URL request is delayed by 200 ms. retryWhen wraps the whole chain, so each
		// retry resubscribes from getFileUrl, including that delay.
		return RetrofitClient.getRetrofit().create(ApiService.class).getFileUrl(uploadFileId).delay(200, TimeUnit.MILLISECONDS)
				.flatMap(new VPanelResponseMapper(this))
				.flatMap(new UploadStatusUrlMapper(this)).
				retryWhen(new ConvertRetryHandler(this));
	}


	final String[] parseFileIds(String url){
		String[] fileIDs=new String[2];
		for(String item:url.split("/")){
			if (item.matches(UUID_PATTERN)&&!item.contains(".")){
				fileIDs[0]=item;
			}else {
				fileIDs[1]=item;
			}
		}
		if (TextUtils.isEmpty(fileIDs[0])){
			fileIDs[0]= UUID.randomUUID().toString();
		}
		if (TextUtils.isEmpty(fileIDs[1])){
			fileIDs[1]= UUID.randomUUID().toString();
		}
		return fileIDs;
	}

	/**
	 * ImportTask reads this before each clip and stops the import when it is set.
	 */
	boolean cancelled;

	public void cancel() {
		this.cancelled=true;
		// clear() disposes every tracked chain but leaves the container usable for later imports.
		disposables.clear();
		if (uploader!=null)
			uploader.cancel();
	}



	/**
	 * 调用所有注册过的listener
	 */
	final void notifyListeners(){
		if (this.listeners!=null&&!this.listeners.isEmpty()){
			for(ChangeListener l:this.listeners){
				if (l!=null)
					l.onChanged();
			}
		}
	}

	/**
	 * ClipDownloadFunction sets this to false when a download fails.
	 */
	boolean success;

	/**
	 * Stops only the upload task; download chains and the cancelled flag are left as they are.
	 */
	public void pause() {
		if (uploader!=null)
			uploader.cancel();
	}

}
