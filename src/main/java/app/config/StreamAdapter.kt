/*
 * Adapts one of three targets to OutputStream, chosen by kind. Kind 0 forwards to an OutputTarget
 * and 1 to a DataBuffer. In write, any other value goes to a BufferedDataSink, which is checked
 * for closed and emits its buffer after each write. The target is cast on every call, so a target
 * whose type doesn't match kind fails with ClassCastException.
 */
package app.config

import buffers.BufferedDataSink
import buffers.DataBuffer
import java.io.IOException
import java.io.OutputStream

class StreamAdapter : OutputStream {
  constructor(target: Any, kind: Int) : super() {
    this.target = target
    this.kind = kind
  }

  /**
   * Wraps an OutputTarget with kind 0.
   */
  constructor(source: OutputTarget) : this(source, 0)

  val target: Any
  var kind: Int
  override fun write(source: ByteArray, startIndex: Int, endIndex: Int): Unit {
    return when (kind) { 1 -> (target as DataBuffer).write(source, startIndex, endIndex)
      0 -> (target as OutputTarget).writeBytes(source, startIndex, endIndex)
      else -> { val sink: BufferedDataSink = target as BufferedDataSink
        if (sink.closed) throw IOException("closed")
        sink.buffer.write(source, startIndex, endIndex)
        sink.emitBuffered()
      }
      }
  }

  override fun write(source: Int): Unit {
    return when (kind) { 1 -> (target as DataBuffer).writeByte(source)
      // A single byte is sent as a one-byte array through the ranged write.
      0 -> write(byteArrayOf(source.toByte()), 0, 1)
      else -> { val sink: BufferedDataSink = target as BufferedDataSink
        if (sink.closed) throw IOException("closed")
        sink.buffer.writeByte(source.toByte().toInt())
        sink.emitBuffered()
      }
      }
  }

  /**
   * Kind 1 ignores close and flush; kind 0 uses OutputStream's defaults, which do nothing.
   */
  override fun close(): Unit {
    when (kind) { 1 -> Unit
      2 -> (target as BufferedDataSink).close()
      else -> super.close()
      }
  }

  override fun flush(): Unit {
    when (kind) { 1 -> Unit
      2 -> { val sink: BufferedDataSink = target as BufferedDataSink
        if (!sink.closed) sink.flush()
      }
      else -> super.flush()
      }
  }

  override fun toString(): String = when (kind) { 1 -> "${(target as DataBuffer).toString()}.outputStream()"
    2 -> "${(target as BufferedDataSink).toString()}.outputStream()"
    else -> super.toString()
    }
}
