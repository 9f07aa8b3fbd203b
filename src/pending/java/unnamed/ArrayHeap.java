/*
 * Keeps HeapEntry nodes in an array-backed binary min-heap ordered by their compareTo. Each node
 * stores its own slot in index, so removeAt can take it out from any position. add appends and
 * sifts up, removeAt moves the last node into the gap and sifts up or down, and swap keeps each
 * moved node's index in step with its slot. The element count is read and written only through
 * Unsafe at SIZE_OFFSET. Each added node gets this heap as its owner, so the concrete instance
 * must be a TaskHeap.
 */
package unnamed;

import java.util.Arrays;

// Binary min-heap whose size is read and written through Unsafe
public abstract class ArrayHeap {
    public HeapEntry[] heap;
    private volatile int _size$volatile;

    public final void add(HeapEntry node) {
        node.setHeap((TaskHeap) this);
        if (heap == null) {
            heap = new HeapEntry[4];
        } else {
            // When the array is full it doubles, so four slots become eight on the fifth add.
            if (size() >= heap.length) {
                heap = Arrays.copyOf(heap, size() * 2);
            }
        }
        int i = size();
        UnsafeHolder.unsafe.putIntVolatile(this, SIZE_OFFSET, i + 1);
        heap[i] = node;
        node.index = i;
        // Sift up: swap with the parent at (i - 1) / 2 while the parent compares greater.
        while (i > 0) {
            int p = (i - 1) / 2;
            if (heap[p].compareTo(heap[i]) > 0) {
                swap(i, p);
                i = p;
            } else {
                break;
            }
        }
    }

    public final int size() {
        return UnsafeHolder.unsafe.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * i must be a slot below size(). For example, with heap [1,5,2,6,7,3], removeAt(3) puts 3 into
     * slot 3 and sifts it above 5, leaving [1,3,2,5,7], then returns the detached 6.
     */
    public final HeapEntry removeAt(int i) {
        HeapEntry[] arr = heap;
        int newSize = size() - 1;
        UnsafeHolder.unsafe.putIntVolatile(this, SIZE_OFFSET, newSize);
        // Removing the final slot needs no reordering; otherwise the last node fills the gap.
        if (i < size()) {
            swap(i, size());
            int p = (i - 1) / 2;
            // If the filler is smaller than its parent it can only need to move up; otherwise it
            // sifts down toward the smaller child.
            if (i > 0 && arr[i].compareTo(arr[p]) < 0) {
                swap(i, p);
                while (p > 0) {
                    int pp = (p - 1) / 2;
                    if (heap[pp].compareTo(heap[p]) > 0) {
                        swap(p, pp);
                        p = pp;
                    } else {
                        break;
                    }
                }
            } else {
                while (true) {
                    int left = 2 * i + 1;
                    if (left >= size()) break;
                    int right = 2 * i + 2;
                    int child = (right < size() && heap[right].compareTo(heap[left]) < 0) ? right : left;
                    if (heap[i].compareTo(heap[child]) > 0) {
                        swap(i, child);
                        i = child;
                    } else break;
                }
            }
        }
        // After the swaps, the removed node sits just past the new size, so its owner and index
        // are cleared and its slot is nulled.
        HeapEntry last = arr[size()];
        last.setHeap(null);
        last.index = -1;
        arr[size()] = null;
        return last;
    }

    public final void swap(int i, int j) {
        HeapEntry a = heap[j];
        HeapEntry b = heap[i];
        heap[i] = a;
        heap[j] = b;
        a.index = i;
        b.index = j;
    }

    public static final long SIZE_OFFSET;

    static {
        try {
            SIZE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(ArrayHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable t) {
            // If the field lookup fails, the error is rethrown unchanged and class initialisation
            // fails.
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
