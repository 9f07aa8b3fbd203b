/*
 * Uploads a file in resumable pieces through the ChunkUploader kept in uploadState.
 * createUploadState builds that uploader with API version 0, where blocks are created with mkblk
 * and extended with bput, or version 1, where an init_parts call gets an upload id and each part
 * is then sent with PUT. startUpload resets metrics and the recorded result, then obtains or
 * reuses the upload id; uploadNextChunk claims and sends one piece per call. complete and
 * handleFailure both call reportLog, which sends a usage event when the token is valid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class ResumableUploadTask extends UploadTask {

    /**
     * Set by createUploadState and read without a null check by complete, resolveStatus,
     * reloadSource, startUpload and uploadNextChunk, so those must run after it; it carries the
     * upload info, the recovery marker and the current and initial regions.
     */
    public ChunkUploader uploadState;
    /**
     * Result stored by setResult and cleared by startUpload; while it is null, reportLog may add a
     * perceptive_speed entry.
     */
    public ResultInfo lastError;
    /**
     * Response paired with lastError: the one passed to setResult, or the result's own response
     * when none is passed.
     */
    public JSONObject responseJson;

    public ResumableUploadTask(FileSource recorder, byte[] data, String key, String token, AesEncryptor config, RequestOptions proxyConfig, ClientConfig clientConfig, String region, UploadCallback options) {
        super(recorder, data, key, token, config, proxyConfig, clientConfig, region, options);
    }

    @Override
    public final void complete(ResultInfo result, JSONObject response) {
        // The file source is closed whenever one is attached, before deciding whether the saved
        // progress is dropped.
        UploadInfo uploadInfo = this.uploadState.uploadInfo;
        if (uploadInfo != null && uploadInfo.source != null) {
            ((FileSource) uploadInfo.source).close();
        }
        // Declared here so the condition can assign it; it is only read when the result is not ok.
        // Example: a failed result with status 614 drops the progress, one with 500 keeps it, and
        // a null result keeps it too.
        int statusCode;
        // the saved progress is dropped on success and on these status codes
        if (result != null && (result.isOk() || (statusCode = result.statusCode) == 612 || statusCode == 614 || statusCode == 701)) {
            // Clearing the recovery marker and the upload info means nothing from this attempt is
            // reused by a later upload.
            ChunkUploader uploader = this.uploadState;
            uploader.recoveredFrom = null;
            UploadInfo info = uploader.uploadInfo;
            if (info != null) {
                info.clear();
            }
            Preconditions2.trace(uploader.key);
            Preconditions2.trace(uploader.recordKey);
        }
        super.complete(result, response);
        this.reportLog();
    }

    @Override
    public final void createUploadState() {
        super.createUploadState();
        // Version 0 is chosen only when clientConfig exists and its resumableVersion is 0; a null
        // config or any other value gives version 1, which startUpload and uploadNextChunk handle
        // as the part-based flow.
        if (this.clientConfig != null && this.clientConfig.resumableVersion == 0) {
            Preconditions2.trace(this.key);
            this.uploadState = new ChunkUploader(this.source, this.sourceName, this.key, this.upToken, this.requestOptions, this.clientConfig, this.region, 0);
        } else {
            Preconditions2.trace(this.key);
            this.uploadState = new ChunkUploader(this.source, this.sourceName, this.key, this.upToken, this.requestOptions, this.clientConfig, this.region, 1);
        }
    }

    @Override
    public final String getResumableType() {
        // Returns null without a clientConfig; otherwise the label follows resumableVersion the
        // same way createUploadState picks the uploader version.
        if (this.clientConfig == null) {
            return null;
        } else {
            return this.clientConfig.resumableVersion == 0 ? "resumable_v1<File>" : "resumable_v2<File>";
        }
    }

    /**
     * Makes sure uploadState has a current region, then returns -7 if uploadState, its upload info
     * or that info's source is missing, and 0 otherwise.
     */
    @Override
    public int resolveStatus() {
        UploadRegion previousRegion = this.uploadState.currentRegion;
        UploadRegion currentRegion;
        // Without a valid current region the target region is adopted, and it becomes the initial
        // region only the first time, so initialRegion keeps the first region used.
        if (previousRegion == null || !previousRegion.isValid()) {
            currentRegion = this.getTargetRegion();
            this.uploadState.currentRegion = currentRegion;
            if (this.uploadState.initialRegion == null) {
                this.uploadState.initialRegion = currentRegion;
            }
        } else {
            currentRegion = this.uploadState.currentRegion;
            if (currentRegion != null) {
                // the region goes first in the list unless one with the same zone id is already there
                ArrayList regions = this.regions;
                // Linear scan: null entries are skipped, and a listed region matches when both
                // zone infos are null or both region ids are equal or both null; a listed region
                // without zone info never matches a current region that has one. Example: with
                // regions [A(z1), B(z2)], a current region in z2 leaves the list unchanged, while
                // one in z3 makes it [current, A, B].
                int size = regions.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        this.regions.add(0, currentRegion);
                        break;
                    }
                    UploadRegion listed = (UploadRegion) regions.get(i);
                    i++;
                    if (listed == null) {
                        continue;
                    }
                    ZoneInfo listedZone = listed.zoneInfo;
                    if (listedZone == null && currentRegion.zoneInfo == null) {
                        break;
                    }
                    if (listedZone != null) {
                        ZoneInfo currentZone = currentRegion.zoneInfo;
                        if (currentZone == null) {
                            continue;
                        }
                        String currentId = currentZone.regionId;
                        String listedId = listedZone.regionId;
                        if (listedId == null && currentId == null || listedId != null && currentId != null && listedId.equals(currentId)) {
                            break;
                        }
                    }
                }
            }

            Preconditions2.trace(this.key);
        }

        // Traces the key and region id only when the current region has zone info.
        if (this.uploadState != null && this.uploadState.currentRegion != null && this.uploadState.currentRegion.zoneInfo != null) {
            Preconditions2.trace(this.key);
            Preconditions2.trace(this.uploadState.currentRegion.zoneInfo.regionId);
        }

        // -7 is also the code uploadNextChunk reports when picking a piece throws.
        return this.uploadState == null ? -7 : (this.uploadState.uploadInfo == null ? -7 : (this.uploadState.uploadInfo.source == null ? -7 : 0));
    }

    /**
     * Rewinds only when the file source still has a reader: the recovery marker and progress are
     * cleared, the info is reloaded and true is returned; otherwise nothing changes and false is
     * returned.
     */
    @Override
    public final boolean reloadSource() {
        ChunkUploader uploader = this.uploadState;
        UploadInfo uploadInfo = uploader.uploadInfo;
        // The upload info and its source are cast and read without a null check, so both must
        // exist before this is called.
        if (((FileSource) uploadInfo.source).reader != null) {
            uploader.recoveredFrom = null;
            uploadInfo.clear();
            uploader.uploadInfo.reload();
            return true;
        }
        return false;
    }

    @Override
    public final boolean switchRegion() {
        boolean result = super.switchRegion();
        // The region is changed only when the base class accepted the switch; the new target
        // becomes current, and initialRegion is set only if it was still empty.
        if (result) {
            UploadRegion currentRegion = this.getTargetRegion();
            this.uploadState.currentRegion = currentRegion;
            if (this.uploadState.initialRegion == null) {
                this.uploadState.initialRegion = currentRegion;
            }

            if (this.uploadState != null && this.uploadState.currentRegion != null && this.uploadState.currentRegion.zoneInfo != null) {
                Preconditions2.trace(this.key);
                Preconditions2.trace(this.uploadState.currentRegion.zoneInfo.regionId);
            }
        }

        return result;
    }

    /**
     * Builds and sends one usage event; each put takes the value first and the field name second,
     * and the event goes out with the raw token string.
     */
    public final void reportLog() {

        if (this.upToken != null && this.upToken.isValid()) {
            // When no metrics exist yet, an unstarted RequestMetrics is used, so timing and byte
            // fields come from a fresh object.
            RequestMetrics requestMetrics = this.metrics == null ? new RequestMetrics(null) : this.metrics;
            // Both region ids fall back to null when the region, its zone info or its id is
            // missing; the target comes from getTargetRegion and the current one from
            // getCurrentRegion.
            String currentHost = this.getTargetRegion() != null && this.getTargetRegion().zoneInfo != null && this.getTargetRegion().zoneInfo.regionId != null ? this.getTargetRegion().zoneInfo.regionId : null;
            String requestHost = this.getCurrentRegion() != null && this.getCurrentRegion().zoneInfo != null && this.getCurrentRegion().zoneInfo.regionId != null ? this.getCurrentRegion().zoneInfo.regionId : null;
            LogEvent2 headers = new LogEvent2(1);
            headers.put("block", "log_type");
            // up_time is currentMillis divided by 1000, while client_time below sends the
            // undivided value.
            headers.put(Clock2.currentMillis() / 1000L, "up_time");
            headers.put(this.key, "target_key");
            headers.put(this.upToken.bucket, "target_bucket");
            headers.put(currentHost, "target_region_id");
            headers.put(requestHost, "current_region_id");
            headers.put(requestMetrics.totalElapsedTime(), "total_elapsed_time");
            headers.put(requestMetrics.bytesSent(), "bytes_sent");
            headers.put(this.uploadState.recoveredFrom, "recovered_from");
            headers.put(this.source.file.length(), "file_size");
            CopyOnWriteArrayList<NetworkMetrics> networkMetrics = requestMetrics.requests;
            int size = networkMetrics.size();
            // Only the most recent request's hijacking flag is sent; with no recorded requests the
            // field is left out.
            NetworkMetrics lastMetric = size >= 1 ? networkMetrics.get(size - 1) : null;
            if (lastMetric != null) {
                headers.put(lastMetric.hijacking, "hijacking");
            }

            // Speed is added only when no error is recorded, the file is non-empty and the elapsed
            // time is positive, so a zero-length file never gets this field.
            if (lastError == null && this.source.file.length() > 0L && requestMetrics.totalElapsedTime() > 0L) {
                headers.put(Clock2.speed(this.source.file.length(), requestMetrics.totalElapsedTime()), "perceptive_speed");
            }

            headers.put(android.os.Process.myPid(), "pid");
            headers.put(Thread.currentThread().getId(), "tid");
            // Reports 1 for version 0 and 2 otherwise, matching the v1 and v2 labels of
            // getResumableType.
            if (this.clientConfig != null && this.clientConfig.resumableVersion == 0) {
                headers.put(1, "up_api_version");
            } else {
                headers.put(2, "up_api_version");
            }

            headers.put(Clock2.currentMillis(), "client_time");
            headers.put(Clock2.osName(), "os_name");
            headers.put(Clock2.osVersion(), "os_version");
            headers.put("Android", "sdk_name");
            headers.put("8.11.0", "sdk_version");
            EventReporter.shared.report(headers, this.upToken.token);
        }
    }

    @Override
    public final boolean handleFailure(ResultInfo status) {
        // The log is sent before the base class processes the failure status.
        this.reportLog();
        return super.handleFailure(status);
    }

    /**
     * Keeps the first real error: once lastError is set, a later -9 result (no chunk left) is
     * ignored, while any other code replaces it. Example: -4 is stored, then -9 arrives and
     * lastError stays -4.
     */
    public final void setResult(ResultInfo resultInfo, JSONObject response) {
        if (this.lastError == null || resultInfo.statusCode != -9) {
            this.lastError = resultInfo;
            if (response == null) {
                this.responseJson = resultInfo.response;
            } else {
                this.responseJson = response;
            }
        }
    }

    @Override
    public final void startUpload() {
        // Metrics start against the target region and the previous result and response are
        // cleared, so this attempt is logged and judged on its own.
        this.metrics = new RequestMetrics(this.getTargetRegion());
        this.metrics.start();
        this.responseJson = null;
        this.lastError = null;
        Preconditions2.trace(this.key);

        // initCallback, chained to handler3, receives the init outcome; version 0 completes it at
        // once with success because blocks need no init request.
        Flusher handler3 = new Flusher(this, 3);
        ChunkUploader uploader = this.uploadState;
        DispatchTask initCallback = new DispatchTask(10, this, handler3);
        switch (uploader.apiVersion) {
            case 0:
                initCallback.onComplete(ResultInfo.success(), null, null);
                break;
            default:
                {
                    PartUploadInfo uploadInfo = (PartUploadInfo) uploader.uploadInfo;
                    // Reuse needs an attached source, a non-empty upload id and an expiry more
                    // than 7200 seconds away. Example: expireAt at now plus 7300 reuses the id,
                    // now plus 7000 sends a new init_parts request.
                    if (uploadInfo != null && uploadInfo.source != null && !Preconditions2.isEmpty(uploadInfo.uploadId)) {
                        Long expireAt = uploadInfo.expireAt;
                        // an upload id that is not close to expiring is reused
                        if (expireAt != null && expireAt - 7200L > Clock2.currentSeconds()) {
                            Preconditions2.trace(uploader.key);
                            initCallback.onComplete(ResultInfo.success(), null, null);
                            break;
                        }
                    }
                    // Reached whenever there is no info, source or upload id, or the id expires
                    // too soon; the reply goes to responseHandler, which is given initCallback.
                    RequestClient transaction = uploader.createTransaction();
                    ResponseHandler responseHandler = new ResponseHandler(uploader, transaction, uploadInfo, initCallback, 6);
                    ((RequestInfo) transaction.metrics).action = "init_parts";
                    AesEncryptor token = (AesEncryptor) transaction.token;
                    String tokenValue = token.token;
                    String encodedKey = "";
                    // A null token becomes an empty string after the UpToken prefix.
                    HashMap headers = Strings.mapOf("Authorization", "UpToken ".concat(tokenValue == null ? "" : tokenValue), "Content-Type",
                            "application/octet-stream");
                    headers.put("User-Agent", (String) transaction.userAgent);
                    String bucketPath = "/buckets/" + token.bucket;
                    StringBuilder builder = new StringBuilder("/objects/");
                    // Key segment rule: a null key becomes ~, an empty key stays empty, and any
                    // other key goes through KeyEncoder; uploadNextChunk builds part paths the
                    // same way.
                    String objectKey = (String) transaction.key;
                    if (objectKey == null) {
                        encodedKey = "~";
                    } else if (!objectKey.equals("")) {
                        encodedKey = KeyEncoder.encode(objectKey);
                    }
                    String path = FloatHashUtils.concat3(bucketPath, builder.append(encodedKey).toString(), "/uploads");
                    InitResponseCheck check = new InitResponseCheck(14);
                    ((RequestClient) transaction.delegate).post(path, true, null, headers, check, null, new Flusher(responseHandler, 5));
                    break;
                }
        }
    }

    /**
     * Sends at most one piece per call. When everything is uploaded handler.proceed runs directly;
     * otherwise the outcome flows through callback into completionHandler, which wraps handler.
     */
    public final void uploadNextChunk(Flusher handler) {
        UploadInfo currentInfo = this.uploadState.uploadInfo;
        // Null upload info is treated as not finished.
        if (currentInfo == null ? false : currentInfo.isAllUploaded()) {
            handler.proceed();
        } else {
            ConfigStore completionHandler = new ConfigStore(8, this, false, handler);
            ChunkUploader uploader = this.uploadState;
            ViewDispatcher callback = new ViewDispatcher(10, this, false, completionHandler);
            FileSource lock;
            switch (uploader.apiVersion) {
                case 0:
                    {
                        BlockUploadInfo uploadInfo = (BlockUploadInfo) uploader.uploadInfo;
                        lock = uploader.source;
                        UploadBlock block;
                        UploadChunk chunk;
                        // Picking the next block and chunk and setting state 3 happen inside one
                        // synchronized block on the source, so any other thread locking the same
                        // source sees the piece already marked.
                        synchronized (lock) {
                            try {
                                block = uploadInfo.nextBlock();
                                if (block == null) {
                                    chunk = null;
                                } else {
                                    chunk = block.nextChunk();
                                }
                                if (chunk != null) {
                                    chunk.setState(3);
                                }
                            } catch (Exception e) {
                                Preconditions2.trace(uploader.key);
                                e.getMessage();
                                callback.onFinished(true, ResultInfo.error(-7, e.getMessage()), null, null);
                                break;
                            }
                        }
                        // Both a block and a chunk are needed to send anything; a chunk without
                        // data is reported as -4 instead of being posted.
                        if (block != null && chunk != null) {
                            if (chunk.data == null) {
                                Preconditions2.trace(uploader.key);
                                callback.onFinished(true, ResultInfo.error(-4, "chunk data is null"), null, null);
                                break;
                            }
                            DispatchTask progress = new DispatchTask(11, uploader, chunk);
                            ResponseHandler responseHandler = new ResponseHandler(uploader, block, chunk, callback, 5);
                            int chunkIndex = chunk.index;
                            String uploaderKey = uploader.key;
                            // the first chunk of a block creates the block, the others are appended to it
                            if (chunkIndex == 0) {
                                Preconditions2.trace(uploaderKey);
                                RequestClient transaction = uploader.createTransaction();
                                // The mkblk path carries the whole block size while the body is
                                // only this chunk, and the metrics offset is the block offset.
                                // Example: a block of 1024 bytes gives the path /mkblk/1024.
                                long blockOffset = block.offset;
                                long blockSize = block.size;
                                byte[] data = chunk.data;
                                ChunkResponseHandler chunkHandler = new ChunkResponseHandler(uploader, transaction, responseHandler, 0);
                                RequestInfo info = (RequestInfo) transaction.metrics;
                                info.action = "mkblk";
                                info.offset = blockOffset;
                                String tokenValue = ((AesEncryptor) transaction.token).token;
                                HashMap headers = Strings.mapOf("Authorization", "UpToken ".concat(tokenValue == null ? "" : tokenValue), "Content-Type",
                                        "application/octet-stream");
                                headers.put("User-Agent", (String) transaction.userAgent);
                                String path = "/mkblk/" + blockSize;
                                int length = data.length;
                                CRC32 crc = new CRC32();
                                crc.update(data, 0, length);
                                // The chunk's CRC32, as a decimal string, is handed to the
                                // response check; bput below does the same.
                                String checksum = "" + crc.getValue();
                                CrcResponseCheck check = new CrcResponseCheck(checksum, 4);
                                ((RequestClient) transaction.delegate).post(path, true, data, headers, check, progress, new ViewDispatcher(14, transaction, false, chunkHandler));
                                break;
                            }
                            Preconditions2.trace(uploaderKey);
                            RequestClient transaction = uploader.createTransaction();
                            // bput appends at the chunk's offset inside the block named by
                            // block.context, while the metrics offset is absolute. Example: block
                            // offset 2048 and chunk offset 512 give a metrics offset of 2560.
                            String blockContext = block.context;
                            long blockOffset = block.offset;
                            byte[] data = chunk.data;
                            long chunkOffset = chunk.offset;
                            ChunkResponseHandler chunkHandler = new ChunkResponseHandler(uploader, transaction, responseHandler, 1);
                            RequestInfo info = (RequestInfo) transaction.metrics;
                            info.action = "bput";
                            info.offset = blockOffset + chunkOffset;
                            String tokenValue = ((AesEncryptor) transaction.token).token;
                            HashMap headers = Strings.mapOf("Authorization", "UpToken ".concat(tokenValue == null ? "" : tokenValue), "Content-Type",
                                    "application/octet-stream");
                            headers.put("User-Agent", (String) transaction.userAgent);
                            String path = Strings.concat4("/bput/", blockContext, "/", "" + chunkOffset);
                            int length = data.length;
                            CRC32 crc = new CRC32();
                            crc.update(data, 0, length);
                            String checksum = "" + crc.getValue();
                            CrcResponseCheck check = new CrcResponseCheck(checksum, 5);
                            ((RequestClient) transaction.delegate).post(path, true, data, headers, check, progress, new ConfigStore(13, transaction, false, chunkHandler));
                            break;
                        }
                        Preconditions2.trace(uploader.key);
                        // With nothing left to send, a zero-size source reports -6 (file is empty)
                        // and anything else -9, which setResult will not let replace an error
                        // already recorded.
                        callback.onFinished(true, uploader.uploadInfo.getSourceSize() == 0L ? ResultInfo.error(-6, "file is empty") : ResultInfo.error(-9, "no chunk left"), null, null);
                        break;
                    }
                default:
                    {
                        PartUploadInfo uploadInfo = (PartUploadInfo) uploader.uploadInfo;
                        lock = uploader.source;
                        UploadChunk chunk;
                        synchronized (lock) {
                            try {
                                // Version 1 picks whole parts rather than block and chunk pairs,
                                // under the same lock and marking as version 0.
                                chunk = uploadInfo.nextPart();
                                if (chunk != null) {
                                    chunk.setState(3);
                                }
                            } catch (Exception e) {
                                Preconditions2.trace(uploader.key);
                                e.getMessage();
                                callback.onFinished(true, ResultInfo.error(-7, e.getMessage()), null, null);
                                break;
                            }
                        }
                        if (chunk == null) {
                            Preconditions2.trace(uploader.key);
                            callback.onFinished(true, uploader.uploadInfo.getSourceSize() == 0L ? ResultInfo.error(-6, "file is empty") : ResultInfo.error(-9, "no chunk left"), null, null);
                            break;
                        }
                        ViewDispatcher progress = new ViewDispatcher(11, uploader, false, chunk);
                        RequestClient transaction = uploader.createTransaction();
                        String uploadId = uploadInfo.uploadId;
                        // part numbers start at 1
                        int partNumber = chunk.index + 1;
                        byte[] data = chunk.data;
                        ResponseHandler responseHandler = new ResponseHandler(uploader, transaction, chunk, callback, 7);
                        ((RequestInfo) transaction.metrics).action = "upload_part";
                        AesEncryptor token = (AesEncryptor) transaction.token;
                        String tokenValue = token.token;
                        HashMap headers = Strings.mapOf("Authorization", "UpToken ".concat(tokenValue == null ? "" : tokenValue), "Content-Type",
                                "application/octet-stream");
                        headers.put("User-Agent", (String) transaction.userAgent);
                        // Content-MD5 is added only when the request options enable it and a
                        // digest was produced.
                        if (((RequestOptions) transaction.context).md5Enabled) {
                            String md5 = Digests.contentMd5(data);
                            if (md5 != null) {
                                headers.put("Content-MD5", md5);
                            }
                        }
                        String bucketPath = "/buckets/" + token.bucket;
                        StringBuilder builder = new StringBuilder("/objects/");
                        String objectKey = (String) transaction.key;
                        String encodedKey = "";
                        if (objectKey == null) {
                            encodedKey = "~";
                        } else if (!objectKey.equals("")) {
                            encodedKey = KeyEncoder.encode(objectKey);
                        }
                        // Path pieces in order: bucket, encoded key by the same rule as
                        // startUpload, /uploads/ with the upload id, then the part number.
                        String path = Strings.concat4(bucketPath, builder.append(encodedKey).toString(), Strings.concat2("/uploads/", uploadId), Texts.join("/", partNumber));
                        PartResponseCheck check = new PartResponseCheck(14);
                        RequestClient client = (RequestClient) transaction.delegate;
                        Flusher completion = new Flusher(responseHandler, 6);
                        // Each part gets new RequestMetrics for the client's region, installed as
                        // the client's delegate and started just before the PUT, which goes
                        // through execute rather than post.
                        Metrics partMetrics = new RequestMetrics((UploadRegion) client.context);
                        client.delegate = partMetrics;
                        partMetrics.start();
                        client.execute(client.selectServer(null), path, true, data, headers, "PUT", check, progress, completion);
                        break;
                    }
            }
        }
    }
}
