/*
 * Abstract base for an app file area. A subclass supplies the root directory and three lists of
 * subdirectory names. The constructor records the root path and immediately runs prepare, which
 * creates the root, an optional .nomedia marker and each listed subdirectory, and the result is
 * kept in prepared. toString reports the root, the summed size of the listed subdirectories and
 * the size cap.
 */
package app.image.workspace;

import android.content.Context;
import android.text.TextUtils;

import app.logout.FileUtil;

import base.log.AppLogger;
import common.text.TextConcat;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * 文件工作空间的抽象成员定义类
 */
public abstract class FileWorkspace{
	protected final static long MAX_SIZE = 100 * 1024 * 1024L;
	public final AppLogger LOG = new AppLogger(getClass().getSimpleName());

	public final Context context;
	public final String rootPath;
	public final boolean privateDir;
	public final boolean prepared;

	/**
	 * Because prepare runs inside this constructor, subclass overrides of getRootDir,
	 * shouldCreateNoMedia and the subdir getters are called before the subclass's own fields are
	 * assigned, so they must not depend on them.
	 */
	public FileWorkspace(Context context){
		this.context = context;
		rootPath = getRootDir().getAbsolutePath();
		privateDir = true;
		prepared = prepare();

	}

	/**
	 * 将多个数组依次拼接为一个新数组。
	 */
	@SafeVarargs
	public static <T> T[] concatArrays(T[] first, T[]... others) {
		// Example: arrays of lengths 2, 1 and 3 give 6 slots, with the later copies landing at
		// offsets 2 and 3. copyOf keeps the runtime element type of first, so the cast back to T[]
		// holds.
		int totalLength = first.length;
		for (T[] array : others) {
			totalLength += array.length;
		}

		Object[] result = Arrays.copyOf(first, totalLength);
		int offset = first.length;
		for (T[] array : others) {
			System.arraycopy(array, 0, result, offset, array.length);
			offset += array.length;
		}

		return (T[]) result;
	}

	/**
	 * 是否在根目录下创建 .nomedia 文件。
	 */
	public abstract boolean shouldCreateNoMedia();

	/**
	 * 返回根目录下指定路径的文件。
	 */
	public File resolveFile(String path) {
		return new File(rootPath + File.separator + path);
	}

	public final boolean prepare() {
		// root dir
		if (!FileUtil.mkdirs(rootPath)) {
			LOG.log(String.format("主目录(%s)创建失败!!!", rootPath));
		}

		// .nomedia
		if (shouldCreateNoMedia()) {
			for (String rootSubdir : new String[] {rootPath}) {
				if (FileUtil.mkdirs(rootSubdir)) {
					try {
						String noMediaFilePath = rootSubdir + File.separator + ".nomedia";
						new File(noMediaFilePath).createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				}
			}
		}

		// sub dirs
		for (String subdir : concatArrays(getDataSubdirs(), getCacheSubdirs(), getExtraSubdirs())) {
			String subdirPath = resolveFile(subdir).getAbsolutePath();
			if (!FileUtil.mkdirs(subdirPath)) {
				LOG.log(String.format("目录(%s)创建失败!!!", subdirPath));
				// Stops at the first subdirectory that cannot be created, so later ones are left
				// unmade.
				return false;
			}
		}
		return true;
	}

	/**
	 * 工作空间的根目录
	 */
	public abstract File getRootDir();

	public abstract String[] getDataSubdirs();

	public abstract String[] getCacheSubdirs();

	public abstract String[] getExtraSubdirs();

	@Override
	public String toString() {
		StringBuilder builder = TextConcat.startBuilder("FileWorkspace{root='");
		TextConcat.appendAll(builder, rootPath, '\'', ", private=");
		StringBuilder result = builder.append(privateDir).append(", size=");
		long size;
		if (!TextUtils.isEmpty(null)) {
			size = FileUtil.getSize(resolveFile(null));
		} else {
			size = 0L;
			// Sums the sizes of the data, cache and extra subdirectories.
			for (String subdir : concatArrays(getDataSubdirs(), getCacheSubdirs(), getExtraSubdirs())) {
				size += FileUtil.getSize(resolveFile(subdir));
			}
		}
		return result.append(size)
				.append(", maxSize=").append(FileWorkspace.MAX_SIZE)
				.append(", prepared=").append(prepared)
				.append('}')
				.toString();
	}
}
