// Stands in for the COS SDK's S3 client: buckets are sub-folders of a local root, keys are paths under them.
package stubs.cos;

import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.model.DeleteObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Request;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Result;
import com.ibm.cloud.objectstorage.services.s3.model.PutObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectSummary;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LocalObjectStore implements AmazonS3 {
	private final Path root;

	/** endpoint: the local root folder, as a path or a file: URI. */
	public LocalObjectStore(String endpoint) {
		root = endpoint.startsWith("file:") ? Paths.get(URI.create(endpoint)) : Paths.get(endpoint);
	}

	private Path file(String bucket, String key) {
		return root.resolve(bucket).resolve(key);
	}

	@Override
	public ListObjectsV2Result listObjectsV2(ListObjectsV2Request request) {
		Path bucket = root.resolve(request.getBucketName());
		// Only bucket, prefix, continuation token and max keys are read; a delimiter is ignored,
		// so keys in every subfolder are listed.
		String prefix = request.getPrefix() == null ? "" : request.getPrefix();
		String after = request.getContinuationToken() == null ? "" : request.getContinuationToken();
		List<String> keys;
		// A missing bucket lists as empty here, where COS answers NoSuchBucket.
		if (!Files.isDirectory(bucket)) {
			keys = new ArrayList<String>();
		} else {
			try (Stream<Path> files = Files.walk(bucket)) {
				keys = files.filter(Files::isRegularFile)
						.map(p -> bucket.relativize(p).toString().replace('\\', '/'))
						.filter(k -> k.startsWith(prefix) && k.compareTo(after) > 0).sorted()
						.collect(Collectors.toList());
			} catch (IOException e) {
				// Failures surface as UncheckedIOException, not as the SDK's service exceptions.
				throw new UncheckedIOException(e);
			}
		}
		int max = request.getMaxKeys();
		List<S3ObjectSummary> page = new ArrayList<S3ObjectSummary>();
		for (String key : keys.subList(0, Math.min(max, keys.size()))) {
			Path p = bucket.resolve(key);
			try {
				page.add(new S3ObjectSummary(key, Files.size(p), new Date(Files.getLastModifiedTime(p).toMillis())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// The continuation token is the page's last key, not an opaque token as from COS.
		String next = keys.size() > max ? page.get(page.size() - 1).getKey() : null;
		return new ListObjectsV2Result(page, next);
	}

	@Override
	public void deleteObjects(DeleteObjectsRequest request) {
		Path bucket = root.resolve(request.getBucketName());
		for (DeleteObjectsRequest.KeyVersion key : request.getKeys()) {
			try {
				Path p = file(request.getBucketName(), key.getKey());
				Files.deleteIfExists(p);
				// an object store has no folders: drop the ones left empty
				for (Path dir = p.getParent(); dir != null && dir.startsWith(bucket) && !dir.equals(bucket)
						&& Files.isDirectory(dir); dir = dir.getParent()) {
					try (Stream<Path> rest = Files.list(dir)) {
						if (rest.findAny().isPresent())
							break;
					}
					Files.delete(dir);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	@Override
	public void copyObject(String sourceBucketName, String sourceKey, String destinationBucketName,
			String destinationKey) {
		try {
			Path to = file(destinationBucketName, destinationKey);
			Files.createDirectories(to.getParent());
			Files.copy(file(sourceBucketName, sourceKey), to, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void putObject(PutObjectRequest request) {
		try {
			Path to = file(request.getBucketName(), request.getKey());
			Files.createDirectories(to.getParent());
			Files.copy(request.getInputStream(), to, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
