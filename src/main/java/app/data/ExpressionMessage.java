/*
 * holds one expression message with three int fields, an enum constant, an optional nested
 * RealmList and two repeated lists of nested expressions, and moves it to and from the protobuf
 * wire format. The parsing constructor fills the fields and sets a presence bit in bitField0 for
 * each scalar it sees. c() adds up and caches the encoded size of the present fields, and g(...)
 * writes the same fields in the same order after calling c(). b() walks the nested messages and
 * caches its verdict, and bytes the parser cannot place are kept in unknownFields and written back
 * last.
 */
package app.data;

import app.encoding.CodedOutput;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Expression$ConstantValue;
import kotlin.reflect.jvm.internal.impl.protobuf.b_2;
import kotlin.reflect.jvm.internal.impl.protobuf.d_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.h_2;
import kotlin.reflect.jvm.internal.impl.protobuf.l_2;
import kotlin.reflect.jvm.internal.impl.protobuf.u_2;

public final class ExpressionMessage extends kotlin.reflect.jvm.internal.impl.protobuf.q_2 {
    /**
     * the same parser reads the entries of fields 6 and 7, so nested arguments and expressions are
     * parsed as ExpressionMessage too
     */
    public static final ErrorActionListener PARSER = new ErrorActionListener(8);
    public static final ExpressionMessage DEFAULT_INSTANCE;

    public final kotlin.reflect.jvm.internal.impl.protobuf.e_2 unknownFields;
    /**
     * -1 means not yet checked, 0 a failed check and 1 a passed one; once b() sets 0 or 1 it
     * returns that without looking at the children again
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until c() first runs, then the cached byte count; fields changed after that point are not
     * reflected in the size
     */
    public int memoizedSerializedSize;

    public RealmList expressionType;
    /**
     * presence bits are 1 operandId, 2 operandIndex, 4 constantValue, 8 expressionType and 16
     * flagsValue; a field whose bit is clear is neither counted nor written, so bitField0 of 5
     * sends only operandId and constantValue
     */
    public int bitField0;
    public int operandId;
    public int operandIndex;
    public ProtoBuf$Expression$ConstantValue constantValue;
    public int flagsValue;
    public List argumentList;
    public List expressionList;

    static {
        // gets the same defaults the parsing constructor starts from, and with bitField0 at 0 and
        // empty lists it encodes no known fields
        DEFAULT_INSTANCE=new ExpressionMessage();
        DEFAULT_INSTANCE.operandId= 0;
        DEFAULT_INSTANCE.operandIndex= 0;
        DEFAULT_INSTANCE.constantValue=ProtoBuf$Expression$ConstantValue.TRUE;
        DEFAULT_INSTANCE.expressionType=RealmList.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.flagsValue=0;
        DEFAULT_INSTANCE.argumentList= Collections.emptyList();
        DEFAULT_INSTANCE.expressionList=Collections.emptyList();
    }

    public ExpressionMessage() {
        this.memoizedIsInitialized=-1;
        this.memoizedSerializedSize=-1;
        this.unknownFields=kotlin.reflect.jvm.internal.impl.protobuf.e_2.a;
    }

    public ExpressionMessage(FailureResult builder) {
        this.memoizedIsInitialized=-1;
        this.memoizedSerializedSize=-1;
        kotlin.reflect.jvm.internal.impl.protobuf.e_2 fields =builder.a;
        this.unknownFields=fields;
    }

    // reads the message field by field; tags it does not know are kept as unknown fields
    public ExpressionMessage(f_2 input,h_2 extensionRegistry) {
        try {
            // every field starts at its default, so a tag missing from the input leaves that field
            // as in DEFAULT_INSTANCE
            this.memoizedIsInitialized= -1;
            this.memoizedSerializedSize = -1;
            this.operandId=0;
            this.operandIndex = 0;
            this.constantValue=ProtoBuf$Expression$ConstantValue.TRUE;
            this.expressionType=RealmList.DEFAULT_INSTANCE;
            this.flagsValue=0;
            this.argumentList=Collections.emptyList();
            this.expressionList=Collections.emptyList();
            d_2 output = new d_2();
            CodedOutput unknownOutput = CodedOutput.newInstance(output,1);
            boolean done = false;
            // marks which list was swapped for a fresh ArrayList during this parse, 32 for
            // argumentList and 64 for expressionList; the shared empty lists are never added to
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        int tag =input.n();
                        if(0==tag){
                            done=true;
                        }else if (8 ==tag) {
                            this.bitField0|=1;
                            this.operandId=input.k();
                        }else if(16==tag){
                            this.bitField0 |= 2;
                            this.operandIndex = input.k();
                        }else if ( 24 == tag) {
                            int number = input.k();
                            ProtoBuf$Expression$ConstantValue protoBuf$Expression$ConstantValue = ProtoBuf$Expression$ConstantValue.valueOf(number);
                            // an enum number with no matching constant is not dropped; its tag and
                            // number go to the unknown-field bytes and bit 4 stays clear, so
                            // constantValue keeps its default
                            if (protoBuf$Expression$ConstantValue == null) {
                                unknownOutput.writeRawVarint32(tag);
                                unknownOutput.writeRawVarint32(number);
                            } else {
                                this.bitField0 |= 4;
                                this.constantValue = protoBuf$Expression$ConstantValue;
                            }
                        }else if(34==tag){
                            // when bit 8 is already set, the earlier expressionType seeds a
                            // builder, so a repeated field 4 ends as the builder's result rather
                            // than just the last value read
                            RealmListBuilder typeBuilder;
                            if((this.bitField0&8)==8){
                                RealmList realmList=this.expressionType;
                                typeBuilder = RealmList.newBuilder(realmList);
                            }else{
                                typeBuilder=null;
                            }
                            RealmList parsedType=(RealmList) input.g(RealmList.PARSER,extensionRegistry);
                            this.expressionType = parsedType;
                            if(typeBuilder!=null){
                                typeBuilder.k(parsedType);
                                this.expressionType=typeBuilder.i();
                            }
                            this.bitField0 |= 8;
                        }else if(40==tag){
                            this.bitField0 |= 16;
                            this.flagsValue=input.k();

                        }else if (50==tag){
                            // the first entry replaces the immutable empty list; later entries
                            // append, so the list keeps input order
                            if((mutableBits & 32)!=32){
                                this.argumentList= new ArrayList();
                                mutableBits |= 32;
                            }
                            this.argumentList.add(input.g(PARSER,extensionRegistry));
                        }else if (58==tag){
                            if((mutableBits & 64)!=64){
                                this.expressionList=new ArrayList();
                                mutableBits |= 64;
                            }
                            this.expressionList.add(input.g(PARSER,extensionRegistry));
                        }else if(!input.q(tag,unknownOutput)){
                            done=true;
                        }
                    }catch(u_2 e){
                        // the partly filled message is attached to the exception before it leaves
                        e.a = this;
                        throw e;
                    }catch(IOException e){
                        // an IOException is rethrown as u_2 carrying the same message and the
                        // partial message
                        u_2 wrapped = new u_2(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                }
            } finally {
                // runs on success and on failure alike, so the lists are read-only from here on,
                // even in a message attached to an error
                if((mutableBits & 32)==32){
                    this.argumentList=DesugarCollections.unmodifiableList(this.argumentList);
                }
                if((mutableBits & 64)==64){
                    this.expressionList=DesugarCollections.unmodifiableList(this.expressionList);
                }try{
                    // flushing before unknownFields is set lets buffered unknown bytes reach
                    // output; a flush error is ignored and the assignment still happens
                    unknownOutput.flush();
                }catch(IOException e){

                }finally {
                    this.unknownFields=output.g();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean b() {
        // only state -1 walks the nested messages; a cached verdict returns at once
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // expressionType is checked only when present, and the first failing nested message caches
        // 0 and ends the walk
        if ((this.bitField0 & 8) == 8 && !this.expressionType.b()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.argumentList.size(); i++) {
            if (!((ExpressionMessage) this.argumentList.get(i)).b()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.expressionList.size(); i++) {
            if (!((ExpressionMessage) this.expressionList.get(i)).b()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        int size;
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // each present field adds its tagged size in the order g(...) writes it; a new field has
        // to be added here, in g(...) and in the parsing loop together, or the cached size and the
        // written bytes disagree
        if ((this.bitField0 & 1) == 1) {
            size=CodedOutput.computeInt32Size(1,this.operandId);
        }else{
            size=0;
        }
        if((this.bitField0&2)==2){
            size+=CodedOutput.computeInt32Size(2,this.operandIndex);
        }
        if((this.bitField0 & 4)==4){
            size+=CodedOutput.computeEnumSize(3,this.constantValue.getNumber());
        }
        if((this.bitField0 &8)==8){
            size+=CodedOutput.computeMessageSize(4,this.expressionType);
        }
        if((this.bitField0&16)==16){
            size+=CodedOutput.computeInt32Size(5,this.flagsValue);
        }

        for(int x=0;x<this.argumentList.size();x++){
            // each list entry counts as one tagged message, and an empty list adds nothing
            size += CodedOutput.computeMessageSize(6, (b_2) this.argumentList.get(x));
        }
        for(int x=0;x<this.expressionList.size();x++){
            size += CodedOutput.computeMessageSize(7, (b_2) this.expressionList.get(x));
        }
        int total= unknownFields.size()+size;
        this.memoizedSerializedSize=total;
        return total;
    }

    @Override
    public final l_2 d() {
        // returns a new builder with nothing taken from this message, unlike f(), whose builder is
        // given this message first
        return FailureResult.newBuilder();
    }

    @Override
    public final l_2 f() {
        FailureResult builder = FailureResult.newBuilder();
        builder.j(this);
        return builder;
    }

    @Override
    public final void g(CodedOutput output) {
        int i;
        // c() runs first so memoizedSerializedSize is set before anything is written; its return
        // value is not needed here
        c();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.operandId);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.operandIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.constantValue.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.expressionType);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.flagsValue);
        }
        for (int j = 0; j < this.argumentList.size(); j++) {
            output.writeMessage(6, (b_2) this.argumentList.get(j));
        }
        for (i = 0; i < this.expressionList.size(); i++) {
            output.writeMessage(7, (b_2) this.expressionList.get(i));
        }
        // unknown bytes kept from parsing go out last, after all known fields
        output.writeRawBytes(this.unknownFields);
    }

    // rethrows parse errors without declaring them on the constructor
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
