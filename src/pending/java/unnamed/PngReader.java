package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.InflaterInputStream;

//Reader for PNG Files
public final class PngReader extends BaseDecoder {
    //The Logger Instance
    public static final Logger logger = Logger.getLogger(PngReader.class.getName());
    //The Supported File Extensions
    public static final String[] extensions;

    static {
        ImageFormat2 format = ImageFormat2.PNG;
        format.getDefaultExtension();
        extensions = format.getExtensions();
    }

    @Override
    public String[] getSupportedExtensions() {
        //Return The Supported File Extensios
        return extensions.clone();
    }

    //Get The Supported Formats
    @Override
    public ImageFormat2[] getSupportedFormats() {
        //Return The Supported Formats
        return new ImageFormat2[]{ImageFormat2.PNG};
    }


    //Read The Metadata
    @Override
    public DecodedImage readMetadata(DispatchTask stream, DecoderOptions decoderOptions) throws IOException {
        //All The Interesting Chunk Identifiers We Want Top Retrieve Directly
        final PngChunkType[] interestingChunksIds = new PngChunkType[]{
                PngChunkType.tEXt,
                PngChunkType.zTXt,
                PngChunkType.iTXt
        };

        //Check If The Decoder Options Are Null
        if (decoderOptions == null) {
            final ArrayList<PngChunkBase> metadataChunks;
            //Open The Stream
            try (InputStream inputStream = stream.openStream()) {
                //Check The File Signature
                TiffReader.expectMagic(inputStream, FileSignatures.FILE_SIGNATURE, "Not a Valid PNG Segment: Incorrect Signature");

                //Give The Chunks With Interesting Ids To Our Reader
                metadataChunks = this.readChunks(inputStream, interestingChunksIds);
            }

            //Check If The Metadata Is Empty
            if (metadataChunks.isEmpty()) {
                //return Null
                return null;
            }

            //Create A New Image
            TextItemsMetadata image = new TextItemsMetadata();

            for (PngChunkBase metadataChunk : metadataChunks) {
                //Rebuild The Metadata, i.e. Unpacking LabeledDescription
                TextualChunk data = (TextualChunk) metadataChunk;
                String keyword = data.getKeyword();
                String text = data.getText();
                image.items.add(new LabeledDescription(keyword, text));
            }
            //Return The New Image
            return image;
        }

        //Decoder Options Were Given
        DecoderErrors.optionsNotSupported();
        return null;
    }

    //Read All The Chunks From The Stream
    public final ArrayList<PngChunkBase> readChunks(InputStream inputStream, PngChunkType[] chunkIdsToReturn) {
        //The Result Array
        ArrayList<PngChunkBase> result = new ArrayList<>();
        while (true) {
            //Read The Chunk Length
            int length = TiffReader.readUnsignedInt(inputStream, "Not a Valid PNG File", this.byteOrder);
            //Check If The Length Is Invalid
            if (length < 0) {
                //Abort
                CompositeCallbacks.throwMessage(Strings.concat("Invalid PNG chunk length: ", length));
                return null;
            }
            //Read The Chunk Type
            int chunkType = TiffReader.readUnsignedInt(inputStream, "Not a Valid PNG File", this.byteOrder);

            //Log It
            Level logLevel = Level.FINEST;
            if (PngReader.logger.isLoggable(logLevel)) {
                //Log It
                TiffReader.logTag(chunkType, "ChunkType");
                BinaryParser.logNumber(length, "Length");
            }

            //Indicates If The Chunk Should Be Returned
            boolean returnChunkId = false;
            //Run Through All The Interesting ChunkIds And Check If We Have to Read A Chunk We Are Interested In
            for (PngChunkType interestingChunksId : chunkIdsToReturn) {
                //Check If We Have a Match
                if (interestingChunksId.value == chunkType) {
                    returnChunkId = true;
                    break;
                }
            }

            //The Data
            byte[] data = null;
            //Check If We Have To Return The CHunk
            if (returnChunkId) {
                //Create New Data And Read All The Data The Chunk Size Is
                data = TiffReader.readBytes("Chunk Data", inputStream, length, "Not a Valid PNG File: Couldn't read Chunk Data.");
            } else {
                //We Skip The Data
                try {
                    //Skip
                    StreamUtils.skip(inputStream, length);
                } catch (Exception e) {
                    //Only IOExceptions Are Reported As An Invalid File
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    //Abort
                    Checks.fail("Not a Valid PNG File", (IOException) e);
                    return null;
                }
            }

            //Logging
            if (PngReader.logger.isLoggable(logLevel) && data != null) {
                //Log
                BinaryParser.logNumber(data.length, "bytes");
            }

            //Read The Chunk CRC
            TiffReader.readUnsignedInt(inputStream, "Not a Valid PNG File", this.byteOrder);

            //Check If We Want To Return The Data We Have Read
            if (returnChunkId) {
                PngChunkBase chunk;


                if (chunkType == PngChunkType.iCCP.value) {
                    //ICCP Chunk
                    IccpChunk iccpChunk = new IccpChunk(chunkType, data);
                    //End Of The Profile Name
                    int profileNameEnd = TiffReader.findNull(data, 0, "PngChunkIccp: No Profile Name");
                    //Profile Name
                    byte[] profileNameBytes = Arrays.copyOf(data, profileNameEnd);
                    String profileName = new String(profileNameBytes, StandardCharsets.ISO_8859_1);
                    //Compression Method
                    byte compressionMethod = data[profileNameEnd + 1];
                    //Compressed Profile
                    int compressedProfileOffset = profileNameEnd + 2;
                    int compressedProfileLength = data.length - compressedProfileOffset;
                    byte[] compressedProfile = ByteArrays.allocate(compressedProfileLength);
                    System.arraycopy(data, compressedProfileOffset, compressedProfile, 0, compressedProfileLength);
                    //Log It
                    Logger iccpLogger = IccpChunk.logger;
                    if (iccpLogger.isLoggable(logLevel)) {
                        iccpLogger.finest("ProfileName: ".concat(profileName));
                        iccpLogger.finest("ProfileName.length(): " + profileName.length());
                        iccpLogger.finest("CompressionMethod: " + (int) compressionMethod);
                        iccpLogger.finest("CompressedProfileLength: " + compressedProfileLength);
                        iccpLogger.finest("bytes.length: " + data.length);
                    }
                    //Decompress The Profile
                    StreamUtils.readFully(new InflaterInputStream(new ByteArrayInputStream(compressedProfile)));
                    if (iccpLogger.isLoggable(logLevel)) {
                        iccpLogger.finest("UncompressedProfile: " + data.length);
                    }
                    chunk = iccpChunk;
                } else if (chunkType == PngChunkType.tEXt.value) {
                    //tEXt
                    chunk = new TextChunk(chunkType, data);
                } else if (chunkType == PngChunkType.zTXt.value) {
                    //zTXt
                    chunk = new EncodedTextChunk(chunkType, 1, data);
                } else if (chunkType == PngChunkType.IHDR.value) {
                    //IHDR
                    chunk = new SimpleChunk(chunkType, data);

                    //Cast It
                    SimpleChunk ihdrChunk = (SimpleChunk) chunk;
                    //Create An Inputstream
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                    //Width
                    int width = TiffReader.readUnsignedInt(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt", ihdrChunk.byteOrder);
                    //Height
                    int height = TiffReader.readUnsignedInt(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt", ihdrChunk.byteOrder);
                    //Bit Depth
                    int bitDepth = TiffReader.readByte(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt");
                    //Color Type
                    int colorType = TiffReader.readByte(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt");

                    //The Matched Color Type Entry, 0 If None Matched
                    int colorTypeEntry = 0;

                    //Find The Color Type
                    for (int i : SpacerHelper.ordinals(5)) {
                        //Variable For The Color Type
                        int colorTypeConverted;
                        if (i == 1) {
                            colorTypeConverted = 0;
                        } else if (i == 2) {
                            colorTypeConverted = 2;
                        } else if (i == 3) {
                            colorTypeConverted = 3;
                        } else if (i == 4) {
                            colorTypeConverted = 4;
                        } else if (i == 5) {
                            colorTypeConverted = 6;
                        } else {
                            throw new NullPointerException();
                        }
                        //Check If The Color Type Matches
                        if (colorTypeConverted == colorType) {
                            colorTypeEntry = i;
                            break;
                        }
                    }
                    //Check If The Color Type Has Been Matched
                    if (colorTypeEntry == 0) {
                        //Abort
                        CompositeCallbacks.throwMessage(Strings.concat("PNG: unknown color type: ", colorType));
                        return null;
                    }

                    //Compression Method
                    int compressionMethod = TiffReader.readByte(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt");
                    //Filter Method
                    int filterMethod = TiffReader.readByte(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt");
                    //Interlace Method
                    int interlaceMethod = TiffReader.readByte(byteArrayInputStream, "Not a Valid PNG File: IHDR Corrupt");

                    int interlaceEntry;
                    if (interlaceMethod < 0 || interlaceMethod >= SpacerHelper.ordinals(2).length) {
                        //Unknown Interlace Method
                        CompositeCallbacks.throwMessage(Strings.concat("PNG: unknown interlace method: ", interlaceMethod));
                        return null;
                    } else {
                        interlaceEntry = SpacerHelper.ordinals(2)[interlaceMethod];
                    }


                } else if (chunkType == PngChunkType.PLTE.value) {
                    //PLTE
                    chunk = new PaletteChunk(length, chunkType, data);
                } else if (chunkType == PngChunkType.pHYs.value) {
                    //pHYs Chunk
                    //Create A New Chunk
                    SimpleChunk pHYsChunk = new SimpleChunk(chunkType, data);
                    //Cast
                    SimpleChunk pHYsChunkCasted = pHYsChunk;
                    //Create An Inputstream
                    ByteArrayInputStream ihdrInputStream = new ByteArrayInputStream(data);
                    //Horizontal Pixels Per Unit
                    int horizontalPixels = TiffReader.readUnsignedInt(ihdrInputStream, "Not a Valid PNG File: pHYs Corrupt", pHYsChunkCasted.byteOrder);
                    //Vertical Pixels Per Unit
                    int verticalPixelsPerUnit = TiffReader.readUnsignedInt(ihdrInputStream, "Not a Valid PNG File: pHYs Corrupt", pHYsChunkCasted.byteOrder);
                    //Unit Specifier
                    int unitSpecifier = TiffReader.readByte(ihdrInputStream, "Not a Valid PNG File: pHYs Corrupt");
                    //Set The Chunk
                    chunk = pHYsChunk;

                } else if (chunkType == PngChunkType.sCAL.value) {
                    //sCAL CHUNK
                    SimpleChunk s = new SimpleChunk(chunkType, data);
                    //Unit Specifier
                    byte unitSpecifier = data[0];
                    //Check The Unit Specifier
                    if (unitSpecifier != 1 && unitSpecifier != 2) {
                        //Invalid unit Specifier
                        CompositeCallbacks.throwMessage(Strings.concat("PNG sCAL invalid unit specifier: ", unitSpecifier));
                        return null;
                    }
                    //X AXIS
                    int xTerminationNullByteIndex = TiffReader.findNull(data, 0, "PNG sCAL x and y axis value separator not found.");
                    //X Axis String
                    String xAxisValue = new String(data, 1, xTerminationNullByteIndex - 1, StandardCharsets.ISO_8859_1);

                    try {
                        //Convert The Value
                        Double.parseDouble(xAxisValue);
                    } catch (NumberFormatException e) {
                        //Number Format Exception
                        CompositeCallbacks.throwMessage("PNG sCAL error reading axis value - ".concat(xAxisValue));
                        return null;
                    }

                    //Y AXIS
                    int yAxisStartOffset = xTerminationNullByteIndex + 1;
                    //Bounds Check
                    if (yAxisStartOffset >= length) {
                        //Invalid
                        CompositeCallbacks.throwMessage("PNG sCAL chunk missing the y axis value.");
                        return null;
                    }

                    //YAxis Value
                    String yAxisValue = new String(data, yAxisStartOffset, length - yAxisStartOffset, StandardCharsets.ISO_8859_1);

                    try {
                        //Convert The Value To Double
                        Double.parseDouble(yAxisValue);
                    } catch (NumberFormatException e) {
                        //Number Format Exception
                        CompositeCallbacks.throwMessage("PNG sCAL error reading axis value - ".concat(yAxisValue));
                        return null;
                    }

                    //Assign The New Chunk
                    chunk = s;
                } else if (chunkType == PngChunkType.IDAT.value) {
                    //IDAT Chunk
                    chunk = new SimpleChunk(chunkType, data);

                } else if (chunkType == PngChunkType.gAMA.value) {
                    //gAMA
                    SimpleChunk gamaChunk = new SimpleChunk(chunkType, data);
                    //Retrieve The Gamma
                    int gammaValue = TiffReader.readUnsignedInt(new ByteArrayInputStream(data), "Not a Valid PNG File: gAMA Corrupt", gamaChunk.byteOrder);
                    //Assign I
                    chunk = gamaChunk;
                } else if (chunkType == PngChunkType.iTXt.value) {
                    //ITXT Chunk
                    chunk = new EncodedTextChunk(chunkType, 0, data);
                } else {
                    //Unmatched
                    chunk = new PngChunkBase(chunkType, data);
                }

                //Add The Chunk To The Result List
                result.add(chunk);
            }

            //Check If The Chunk Type Is The End Of File Marker
            if (chunkType == PngChunkType.IEND.value) {
                //We Finished Reading The Data
                return result;
            }
        }
    }
}
