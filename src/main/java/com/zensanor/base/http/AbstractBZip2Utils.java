package com.zensanor.base.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

/**
 * Static bzip2 helpers. File variants write next to the source, adding or removing ".bz2", and by
 * default delete the source afterwards.
 */
public abstract class AbstractBZip2Utils {

  /** 扩展名. */
  public static final CharSequence EXT = ".bz2";

  /** 缓存大小1k. */
  public static final int BUFFER = 1024;

  /**
   * 数据压缩.
   * @param srcFile 源文件
   * @throws IOException 异常
   */
  public static void compress(File srcFile) throws IOException {
    compress(srcFile, true);
  }

  /**
   * Works entirely in memory, so the whole input and output are held at once.
   */
  public static byte[] compress(byte[] buff) throws IOException {
    ByteArrayInputStream in = new ByteArrayInputStream(buff);
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    compress(in, out);
    // The array is copied out before close. Closing a ByteArrayOutputStream does not clear its
    // contents.
    byte[] tempByte = out.toByteArray();
    out.flush();
    out.close();
    in.close();
    return tempByte;
  }
  /**
   * 数据压缩.
   * @param srcFile 源文件
   * @param isDeleteSrc 是否删除源文件
   * @throws IOException 异常
   */
  public static void compress(File srcFile, boolean isDeleteSrc) throws IOException {
    FileInputStream in = new FileInputStream(srcFile);
    FileOutputStream out = new FileOutputStream(srcFile.getPath() + EXT);

    compress(in, out);
    in.close();
    out.flush();
    out.close();

    // This only runs after the output is closed. A failure earlier throws first, so the source
    // file is kept.
    if (isDeleteSrc) {
      srcFile.delete();
    }
  }

  /**
   * 数据压缩.
   * @param srcFileStr 源文件
   * @throws IOException 异常
   */
  public static void compress(String srcFileStr) throws IOException {
    compress(srcFileStr, true);
  }

  /**
   * 数据压缩.
   * @param srcFileStr 源文件
   * @param isDeleteSrc 是否删除源文件
   * @throws IOException 异常
   */
  public static void compress(String srcFileStr, boolean isDeleteSrc) throws IOException {
    File srcFile = new File(srcFileStr);
    compress(srcFile, isDeleteSrc);
  }

  /**
   * Whole decompressed output is held in memory. Very large archives need the stream variant.
   */
  public static byte[] decompress(byte[] buff) throws IOException {
    ByteArrayInputStream in = new ByteArrayInputStream(buff);
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    decompress(in, out);
    byte[] tempByte = out.toByteArray();
    out.flush();
    out.close();
    in.close();
    return tempByte;
  }
  /**
   * 数据解压.
   * @param srcFile 源文件
   * @throws IOException 异常
   */
  public static void decompress(File srcFile) throws IOException {
    decompress(srcFile, true);
  }

  /**
   * 数据解压.
   * @param srcFile 源文件
   * @param isDeleteSrc 是否删除源文件
   * @throws IOException 异常
   */
  public static void decompress(File srcFile, boolean isDeleteSrc) throws IOException {
    FileInputStream in = new FileInputStream(srcFile);
    // replace removes every ".bz2" in the path, not only the suffix. For example, "d.bz2x/a.bz2"
    // becomes "dx/a".
    FileOutputStream out = new FileOutputStream(srcFile.getPath().replace(EXT, ""));

    decompress(in, out);
    in.close();
    out.flush();
    out.close();

    if (isDeleteSrc) {
      srcFile.delete();
    }
  }

  /**
   * 数据解压.
   * @param srcFileStr 源文件
   * @throws IOException 异常
   */
  public static void decompress(String srcFileStr) throws IOException {
    decompress(srcFileStr, true);
  }

  /**
   * 数据解压.
   * @param srcFileStr 源文件
   * @param isDeleteSrc 是否删除源文件
   * @throws IOException 异常
   */
  public static void decompress(String srcFileStr, boolean isDeleteSrc) throws IOException {
    File srcFile = new File(srcFileStr);
    decompress(srcFile, isDeleteSrc);
  }

  public static void compress(InputStream is, OutputStream os) throws IOException {

  }

  /**
   * 数据解压.
   * @param is 输入流
   * @param os 输出流
   * @throws IOException 异常
   */
  public static void decompress(InputStream is, OutputStream os) throws IOException {

    // Copies in 1 KB chunks until end of stream. Closing gis also closes is, but os stays open for
    // the caller to flush and close.
    BZip2CompressorInputStream gis = new BZip2CompressorInputStream(is);

    int count;
    byte data[] = new byte[BUFFER];
    while ((count = gis.read(data, 0, BUFFER)) != -1) {
      os.write(data, 0, count);
    }

    gis.close();
  }

}
