package app.future

import com.google.android.exoplayer2.util.Util
import futures.Completer
import futures.ResolvableFuture
import kotlinx.coroutines.Deferred

object BinaryFieldUtils {

    var workaroundEnabled: Boolean = true

    // === Оборачивает Deferred в ResolvableFuture ===
    fun asListenableFuture(deferred: Deferred<Any?>): ResolvableFuture<Any?> {
        val completer = Completer<Any?>() // создаём "заготовку" результата

        val future = ResolvableFuture<Any?>(completer) // связали её с completer

        // The future is linked before subscribing, because an already completed deferred runs the
        // handler at once and needs completer.future set.
        completer.future = future
        // Метка по умолчанию — класс резолвера
        completer.tag = DeferredFutureResolver::class.java

        try {
            // Подписываемся на завершение корутины
            deferred.invokeOnCompletion(DeferredCompletion(completer, deferred))

            // Заменяем метку описанием источника
            completer.tag = "Deferred.asListenableFuture"

        } catch (ex: Exception) {
            // Если что-то пошло не так — ставим исключение в future
            future.resolver.setException(ex)
        }

        // Возвращаем future
        return future
    }

    // === Вычисляет логарифм (по основанию 2) для int ===
    // Например: log2(32) = 5, для 0 возвращает -1
    fun log2(n: Int): Int {
        // Floor of log2: log2(5) = 2, log2(1) = 0. A negative n gives 31, since ushr shifts in
        // zeros.
        var result = -1
        var value = n
        // Сдвигаем, пока значение не станет нулём
        while (value != 0) {
            result++
            value = value ushr 1  // беззнаковый сдвиг вправо
        }
        return result
    }

    // === Если включён workaround — true, иначе — проверка устройства ===
    fun needsWorkaround(): Boolean {
        if (workaroundEnabled) return true

        // Проверка на конкретное устройство (Xiaomi "once")
        return "Xiaomi" == Util.MANUFACTURER && "once" == Util.DEVICE
    }

    // From API 24 a paused activity may still be visible (multi-window), so the web player keeps playing.
    fun keepsWebState(): Boolean = Util.SDK_INT > 23

    fun intsEqual(a: Int, b: Int): Boolean = a == b

    // === Остаток от деления многочленов над GF(2) ===
    fun modulo(dividend: Int, divisor: Int): Int {
        if (divisor == 0) {
            System.err.println("Error: to be divided by 0")
            return 0
        }
        var rem = dividend
        // Each pass clears the leading term. Example modulo(11, 3): 11 xor 12 = 7, 7 xor 6 = 1,
        // result 1.
        while (log2(rem) >= log2(divisor)) {
            val shift = log2(rem) - log2(divisor)
            rem = rem xor (divisor shl shift)  // вычитаем со сдвигом
        }
        return rem
    }

    // === Умножение многочленов над GF(2) по модулю mod ===
    fun multiplyMod(a: Int, b: Int, mod: Int): Int {
        var x = modulo(a, mod)
        var y = modulo(b, mod)
        var result = 0
        if (y == 0) return result

        // maxBits is the top bit of mod, and y is reduced as soon as it reaches it. Example
        // multiplyMod(2, 2, 7): y becomes 4, 4 xor 7 = 3, result 3.
        val maxBits = 1 shl log2(mod)

        while (x != 0) {
            if ((x and 1) == 1.toByte().toInt()) {
                result = result xor y  // базовое умножение через XOR
            }
            x = x ushr 1
            y = y shl 1

            if (y >= maxBits) {
                y = y xor mod  // приводим результат по модулю
            }
        }

        return result
    }
}
