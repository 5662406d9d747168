// Stands in for the cos:// Hadoop connector: cos://BUCKET.service/KEY is the local file ROOT/BUCKET/KEY.
package stubs.cos;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FSDataOutputStream;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.fs.RawLocalFileSystem;
import org.apache.hadoop.fs.permission.FsPermission;
import org.apache.hadoop.util.Progressable;

/**
 * One instance per bucket (the URI authority). Every call is handed to Hadoop's raw local file
 * system with the path moved under ROOT/BUCKET; paths coming back are moved back to cos://.
 */
public class CosFileSystem extends FileSystem {
	public static final String ROOT_KEY = "fs.cos.local.root";

	private URI uri;
	private String bucket;
	private Path localBase;
	private Path workingDir;
	private final RawLocalFileSystem local = new RawLocalFileSystem();

	@Override
	public void initialize(URI name, Configuration conf) throws IOException {
		super.initialize(name, conf);
		setConf(conf);
		String root = conf.get(ROOT_KEY);
		if (root == null)
			throw new IOException(ROOT_KEY + " is not set");
		String authority = name.getAuthority();
		bucket = authority.contains(".") ? authority.substring(0, authority.lastIndexOf('.')) : authority;
		uri = URI.create(name.getScheme() + "://" + authority);
		local.initialize(URI.create("file:///"), conf);
		localBase = new Path(new Path(new java.io.File(root).getAbsoluteFile().toURI()), bucket);
		workingDir = new Path(uri.toString() + "/");
	}

	@Override
	public String getScheme() {
		return "cos";
	}

	@Override
	public URI getUri() {
		return uri;
	}

	private Path toLocal(Path p) {
		if (!p.isAbsolute())
			p = new Path(workingDir, p);
		String key = p.toUri().getPath();
		return key.equals("/") || key.isEmpty() ? localBase : new Path(localBase, key.substring(1));
	}

	private Path toCos(Path p) {
		String base = localBase.toUri().getPath();
		String path = p.toUri().getPath();
		String key = path.length() > base.length() ? path.substring(base.length()) : "/";
		return new Path(uri.toString() + key);
	}

	private FileStatus toCos(FileStatus s) {
		return new FileStatus(s.getLen(), s.isDirectory(), 1, s.isDirectory() ? 0 : getDefaultBlockSize(),
				s.getModificationTime(), s.getModificationTime(),
				s.isDirectory() ? FsPermission.getDirDefault() : FsPermission.getFileDefault(),
				System.getProperty("user.name"), System.getProperty("user.name"), toCos(s.getPath()));
	}

	@Override
	public long getDefaultBlockSize() {
		return 32L * 1024 * 1024;
	}

	@Override
	public FSDataInputStream open(Path f, int bufferSize) throws IOException {
		return local.open(toLocal(f), bufferSize);
	}

	@Override
	public FSDataOutputStream create(Path f, FsPermission permission, boolean overwrite, int bufferSize,
			short replication, long blockSize, Progressable progress) throws IOException {
		return local.create(toLocal(f), permission, overwrite, bufferSize, replication, blockSize, progress);
	}

	@Override
	public FSDataOutputStream append(Path f, int bufferSize, Progressable progress) throws IOException {
		// Appends to the local file in place, which a COS object does not allow.
		return local.append(toLocal(f), bufferSize, progress);
	}

	@Override
	public boolean rename(Path src, Path dst) throws IOException {
		// One local rename moves a whole directory at once, where object-store connectors copy and
		// delete each object.
		return local.rename(toLocal(src), toLocal(dst));
	}

	@Override
	public boolean delete(Path f, boolean recursive) throws IOException {
		return local.delete(toLocal(f), recursive);
	}

	@Override
	public FileStatus[] listStatus(Path f) throws FileNotFoundException, IOException {
		FileStatus[] in = local.listStatus(toLocal(f));
		FileStatus[] out = new FileStatus[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = toCos(in[i]);
		return out;
	}

	@Override
	public void setWorkingDirectory(Path dir) {
		workingDir = dir.isAbsolute() ? dir : new Path(workingDir, dir);
	}

	@Override
	public Path getWorkingDirectory() {
		return workingDir;
	}

	@Override
	public boolean mkdirs(Path f, FsPermission permission) throws IOException {
		return local.mkdirs(toLocal(f), permission);
	}

	@Override
	public FileStatus getFileStatus(Path f) throws IOException {
		return toCos(local.getFileStatus(toLocal(f)));
	}
}
