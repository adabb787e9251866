package com.lanvirel.gdble;

/**
 * One characteristic of an appliance: its UUID and access type, and how its bytes are made from
 * and read into the appliance's model. A write-to-read characteristic is written as a request and
 * then read back for the answer.
 */
public abstract class GDApplianceCharacteristic {

    private String name;
    private String uuid;
    private GDApplianceCharacteristicType type = GDApplianceCharacteristicType.READ_WRITE;
    private boolean writeToRead;

    public GDApplianceCharacteristic() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GDApplianceCharacteristicType getType() {
        return type;
    }

    public void setType(GDApplianceCharacteristicType type) {
        this.type = type;
    }

    public boolean isWriteToRead() {
        return writeToRead;
    }

    public void setWriteToRead(boolean writeToRead) {
        this.writeToRead = writeToRead;
    }

    /**
     * The bytes to write, made from the model; readBack is true when the write is a request whose
     * answer is read next.
     */
    public abstract byte[] generateValue(boolean readBack);

    /**
     * Reads the bytes the appliance sent into the model.
     */
    public abstract void processValue(byte[] data);
}
