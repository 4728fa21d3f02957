/*
 * Base for data sources that read a BitVector through a BitReader built over it once, in the
 * constructor, and that implement describe.
 */
package unnamed;

// 基类数据源，包装位向量并读取器
public abstract class BaseDataSource {
    public final BitVector source; // 原始位向量
    public final BitReader reader; // 位读取器

    // 构造：初始化 BitReader
    public BaseDataSource(BitVector source) {
        this.source = source;
        this.reader = new BitReader(source);
    }

    // 返回数据源的文本描述
    public abstract String describe() throws NotFoundException, FormatException;
}
